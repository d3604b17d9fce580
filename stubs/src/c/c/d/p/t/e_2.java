// Stand-in for a database id.
package c.c.d.p.t;

public class e_2 {
    public final String a;

    public e_2(String database) {
        a = database;
    }
}
