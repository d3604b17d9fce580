// Stand-in for a query filter.
package c.c.d.p.r;

import c.c.d.p.t.f;
import c.c.d.p.t.j;

public abstract class s {

    /** Whether the document passes. */
    public abstract boolean a(f document);

    /** The field of an inequality filter, else null. */
    public abstract j b();
}
