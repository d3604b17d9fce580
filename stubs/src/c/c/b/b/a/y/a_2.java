// Stand-in for the ad service's interstitial ad: every load gives an ad, shown and dismissed at once.
package c.c.b.b.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.e_2;
import c.c.b.b.a.j;

public class a_2 {
    public j a;

    public static void a(Context context, String unitId, e_2 request, b callback) {
        // A load never fails here, whereas the Mobile Ads SDK can report failed loads.
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new a_2()));
    }

    public void b(j callback) {
        a = callback;
    }

    /** Shows the ad: later, on the main thread, it is shown and then dismissed. */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a != null) {
                a.b();
                a.a();
            }
        });
    }
}
