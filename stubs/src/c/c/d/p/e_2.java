// Stand-in for a document in a query snapshot.
package c.c.d.p;

public class e_2 {
    public final c.c.d.p.t.f b;

    public e_2(c.c.d.p.t.f document) {
        b = document;
    }

    /** A string field, null when absent. */
    public String a(String field) {
        return (String) b.b.get(field);
    }
}
