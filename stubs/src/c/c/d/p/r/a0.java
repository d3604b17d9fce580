// Stand-in for a listener registration.
package c.c.d.p.r;

public class a0 {
    public final t a;
    public final g0 b;
    public final k c;

    public a0(t client, g0 listener, k asyncListener) {
        a = client;
        b = listener;
        c = asyncListener;
    }

    /** Stops listening: no call after it. */
    public void a() {
        c.c();
        a.b(b);
    }
}
