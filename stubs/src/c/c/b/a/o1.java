// Stand-in for the player library's media metadata: the stream's title.
package c.c.b.a;

public class o1 {
    public static final o1 e = new o1(null);
    public final CharSequence g;

    public o1(CharSequence title) {
        g = title;
    }
}
