// Stand-in for a credentials provider: sign-in is not rebuilt; every request goes unauthenticated.
package c.c.d.p.q;

public class g<T> {
}
