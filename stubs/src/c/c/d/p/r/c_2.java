// Stand-in for the client's task that starts listening to a query.
package c.c.d.p.r;

public class c_2 implements Runnable {
    public final t a;
    public final g0 b;

    public c_2(t client, g0 listener) {
        a = client;
        b = listener;
    }

    @Override
    public void run() {
        a.a(b);
    }
}
