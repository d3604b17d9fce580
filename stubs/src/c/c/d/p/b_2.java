// Stand-in for Firestore's adapter from view snapshots to the user's query snapshots.
package c.c.d.p;

import c.c.d.p.r.w0;

public class b_2 implements f<w0> {
    public final f b;

    public b_2(l query, f listener) {
        b = listener;
    }

    @Override
    public void a(w0 snapshot, h error) {
        if (error != null) {
            b.a(null, error);
        } else {
            b.a(new n(snapshot), null);
        }
    }
}
