// Stand-in for the activity base of the app's support library, over the framework's Activity.
package b.b.c;

import android.app.Activity;

import b.m.b.c0;

public class j extends Activity {

    /** The activity's fragment manager. */
    public c0 n() {
        return new c0(getFragmentManager());
    }
}
