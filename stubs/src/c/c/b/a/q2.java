// Stand-in for the player library's tracks info: the stand-in player reports none.
package c.c.b.a;

public class q2 {
}
