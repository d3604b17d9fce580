// Stand-in for the player library's base player.
package c.c.b.a;

public abstract class q0 implements z1 {
}
