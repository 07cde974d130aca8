// Stand-in for androidx BackStackRecord under the name the code uses (see c_2).
package a.l.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction a;

    public a_2(i manager) {
        this.a = manager.a.beginTransaction();
    }

    /** doAddOp: command 1 adds the fragment with the tag. */
    public void e(int containerViewId, Fragment fragment, String tag, int command) {
        a.add(containerViewId, fragment, tag);
    }

    /** commitAllowingStateLoss. */
    public int d() {
        return a.commitAllowingStateLoss();
    }
}
