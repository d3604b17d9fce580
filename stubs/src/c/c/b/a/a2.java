// Stand-in for the player library's defaults of its older listener callbacks: they do nothing.
package c.c.b.a;

import c.c.b.a.b3.e1;
import c.c.b.a.d3.n;

public class a2 {
    public static void n(z1.e_2 listener) {
    }

    public static void l(z1.e_2 listener, int playbackState) {
    }

    public static void d(z1.e_2 listener, boolean shuffle) {
    }

    public static void p(z1.e_2 listener, e1 trackGroups, n trackSelections) {
    }

    public static void k(z1.e_2 listener, boolean playWhenReady, int playbackState) {
    }
}
