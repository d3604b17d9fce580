// Stand-in for the support library's fragment manager, over the framework's FragmentManager.
package b.m.b;

import android.app.FragmentManager;

public class c0 {
    public final FragmentManager a;

    public c0(FragmentManager manager) {
        a = manager;
    }
}
