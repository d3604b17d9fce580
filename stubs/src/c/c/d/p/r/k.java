// Stand-in for Firestore's async listener: runs the listener on its executor until muted.
package c.c.d.p.r;

import java.util.concurrent.Executor;

import c.c.d.p.f;
import c.c.d.p.h;

public class k<T> implements f<T> {
    public final Executor a;
    public final f<T> b;
    public volatile boolean c;

    public k(Executor executor, f<T> listener) {
        a = executor;
        b = listener;
    }

    @Override
    public void a(T value, h error) {
        a.execute(() -> {
            if (!c) {
                b.a(value, error);
            }
        });
    }

    /** Mutes the listener: no call after this. */
    public void c() {
        c = true;
    }
}
