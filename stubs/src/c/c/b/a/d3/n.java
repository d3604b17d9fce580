// Stand-in for the player library's track selection array: the stand-in player reports none.
package c.c.b.a.d3;

public class n {
}
