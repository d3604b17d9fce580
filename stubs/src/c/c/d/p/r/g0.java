// Stand-in for Firestore's query listener: hands each view snapshot of its query to its listener.
package c.c.d.p.r;

public class g0 {
    public final f0 a;
    public final k<w0> b;

    public g0(f0 query, q.a_2 options, k<w0> listener) {
        a = query;
        b = listener;
    }

    public void a(w0 snapshot) {
        b.a(snapshot, null);
    }
}
