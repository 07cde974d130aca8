// Stand-in for androidx FragmentManagerImpl under the name the code uses (see c_2).
package a.l.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class i {
    public final FragmentManager a;

    public i(FragmentManager manager) {
        this.a = manager;
    }

    /** findFragmentByTag. */
    public Fragment b(String tag) {
        return a.findFragmentByTag(tag);
    }
}
