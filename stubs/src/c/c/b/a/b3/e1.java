// Stand-in for the player library's track group array: the stand-in player reports none.
package c.c.b.a.b3;

public class e1 {
}
