// Stand-in for Firestore's field path (dot separated).
package c.c.d.p.t;

public class j extends d_2 {

    public j(String path) {
        super(path, "\\.");
    }

    @Override
    public String f() {
        return String.join(".", a);
    }
}
