// Stand-in for Firestore's resource path (collection/document/...).
package c.c.d.p.t;

public class m extends d_2 {

    public m(String path) {
        // Splitting on every slash keeps the empty segment a leading slash or "//" makes, and o()
        // counts it; the library's resource path skips empty segments.
        super(path, "/");
    }

    public static m u(String path) {
        return new m(path);
    }

    @Override
    public String f() {
        return String.join("/", a);
    }
}
