// Stand-in for the player library's checks.
package c.c.b.a.e3;

public class h {

    public static void e(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
