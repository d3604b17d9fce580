// Stand-in for the support library's dialog fragment, over the framework's DialogFragment.
package b.m.b;

import android.app.DialogFragment;

public class l extends DialogFragment {
    /** Dismissed, and shown by the app's own call; set before the fragment is added. */
    public boolean k0, l0;
}
