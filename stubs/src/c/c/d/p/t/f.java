// Stand-in for a Firestore document: its path and fields.
package c.c.d.p.t;

import java.util.Map;

public class f {
    public final m a;
    public final Map<String, Object> b;

    public f(m key, Map<String, Object> fields) {
        a = key;
        b = fields;
    }
}
