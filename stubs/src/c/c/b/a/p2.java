// Stand-in for the player library's timeline: the stand-in player reports none.
package c.c.b.a;

public class p2 {
}
