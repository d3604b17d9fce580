// Stand-in for a query snapshot.
package c.c.d.p;

import c.c.d.p.r.w0;

public class n {
    public final w0 f;

    public n(w0 snapshot) {
        f = snapshot;
    }

    public e_2 n(c.c.d.p.t.f document) {
        return new e_2(document);
    }
}
