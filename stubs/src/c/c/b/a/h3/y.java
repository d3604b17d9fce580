// Stand-in for the player library's video size: the stand-in player reports none.
package c.c.b.a.h3;

public class y {
}
