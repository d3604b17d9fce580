// Stand-in for the player's playback info: the error that stopped it.
package c.c.b.a;

public class u1 {
    public z0 g;
}
