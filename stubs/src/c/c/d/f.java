// Stand-in for the Firebase app: the default app, set up when the app starts, with its components.
package c.c.d;

import android.content.Context;

public class f {
    static f instance;
    public final g g = new g();

    public f(Context context) {
        g.a.put(c.c.d.p.j.class, new c.c.d.p.j(context, this));
    }

    /** Sets up the default app. */
    public static f c(Context context) {
        instance = new f(context.getApplicationContext());
        return instance;
    }

    /** The default app. */
    public static f b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks that the app is not deleted: an app here is never deleted. */
    public void a() {
    }
}
