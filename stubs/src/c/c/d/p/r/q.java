// Stand-in for Firestore's event manager, for its listen options.
package c.c.d.p.r;

public class q {

    public static class a_2 {
        public boolean a, b;
    }
}
