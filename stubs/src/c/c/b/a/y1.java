// Stand-in for the player library's playback parameters: the stand-in player reports none.
package c.c.b.a;

public class y1 {
}
