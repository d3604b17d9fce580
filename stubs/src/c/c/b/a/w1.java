// Stand-in for the player library's playback exception.
package c.c.b.a;

public class w1 extends Exception {

    public w1(Throwable cause) {
        super(cause);
    }
}
