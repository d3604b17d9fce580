// Stand-in for a view snapshot: the documents a query has at one time.
package c.c.d.p.r;

import c.c.d.p.t.h;

public class w0 {
    public final h b;

    public w0(h documents) {
        b = documents;
    }
}
