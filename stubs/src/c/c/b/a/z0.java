// Stand-in for the player's playback exception: g is its type, 0 source, 2 unexpected.
package c.c.b.a;

public class z0 extends w1 {
    public final int g;

    public z0(int type, Throwable cause) {
        super(cause);
        g = type;
    }
}
