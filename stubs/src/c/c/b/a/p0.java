// Stand-in for the player's audio focus handling: the service asks for focus itself, so the player plays when asked (1).
package c.c.b.a;

public class p0 {

    public int e(boolean playWhenReady, int playbackState) {
        return 1;
    }
}
