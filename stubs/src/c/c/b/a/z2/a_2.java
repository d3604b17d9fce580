// Stand-in for the player library's cues: the stand-in player reports none.
package c.c.b.a.z2;

public class a_2 {
}
