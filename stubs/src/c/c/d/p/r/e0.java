// Stand-in for a query ordering: direction 1 ascending, -1 descending.
package c.c.d.p.r;

import c.c.d.p.t.j;

public class e0 {
    public final int a;
    public final j b;

    public e0(int direction, j field) {
        a = direction;
        b = field;
    }
}
