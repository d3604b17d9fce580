// Stand-in for the support library's context helpers.
package b.i.d;

import android.content.Context;

public class a_2 {

    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
