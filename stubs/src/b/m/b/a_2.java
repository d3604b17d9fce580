// Stand-in for the support library's fragment transaction, over the framework's FragmentTransaction.
package b.m.b;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction a;

    public a_2(c0 manager) {
        a = manager.a.beginTransaction();
    }

    /** Op 1 adds the fragment under the tag; container 0 means no container view. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            a.add(containerId, fragment, tag);
        }
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? a.commitAllowingStateLoss() : a.commit();
    }
}
