// Stand-in for the support library's media notification style.
package b.q.a;

import b.i.c.j;

public class b_2 {
    /** Indices of the actions shown in the compact view. */
    public int[] b_4;

    public void f(j builder) {
        builder.k = this;
    }
}
