// Stand-in for a signed-in user: sign-in is not rebuilt.
package c.c.d.p.q;

public class j {
}
