// Stand-in for androidx FragmentActivity under the name the code uses: its support fragment
// manager works on the platform's fragments.
package a.l.a;

import android.app.Activity;

public class c_2 extends Activity {
    public i getSupportFragmentManager() {
        return new i(getFragmentManager());
    }
}
