// Stand-in for the player's wake lock manager, over the framework's PowerManager.
package c.c.b.a;

import android.content.Context;
import android.os.PowerManager;

public class s2 {
    public final PowerManager.WakeLock a;

    public s2(Context context) {
        a = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "player:lock");
        a.setReferenceCounted(false);
    }

    public void a(boolean enabled) {
        if (enabled) {
            a.acquire();
        } else {
            a.release();
        }
    }
}
