// Stand-in for the player library's device info: the stand-in player reports none.
package c.c.b.a;

public class y0 {
}
