// Stand-in for Firestore's public field path.
package c.c.d.p;

public class g {
    public final c.c.d.p.t.j b;

    public g(c.c.d.p.t.j path) {
        b = path;
    }

    public static g a(String path) {
        return new g(new c.c.d.p.t.j(path));
    }
}
