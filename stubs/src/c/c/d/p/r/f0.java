// Stand-in for Firestore's query: path, filters, orderings, limit and bounds.
package c.c.d.p.r;

import java.util.Collections;
import java.util.List;

import c.c.d.p.t.j;
import c.c.d.p.t.m;

public class f0 {
    public final m g_3;
    public final String h_3;
    public final List<s> f;
    public final List<e0> c_4;
    public final long i;
    /** 1 limits to the first documents, 2 to the last. */
    public final int j_2;
    public final l k;
    public final l l;

    public f0(m path, String collectionGroup, List<s> filters, List<e0> orderBy, long limit, int limitType,
              l startAt, l endAt) {
        g_3 = path;
        h_3 = collectionGroup;
        f = filters;
        c_4 = orderBy;
        i = limit;
        j_2 = limitType;
        k = startAt;
        l = endAt;
    }

    public static f0 a(m path) {
        return new f0(path, null, Collections.emptyList(), Collections.emptyList(), -1, 1, null, null);
    }

    /** The field of the first inequality filter, or null. */
    public j g() {
        for (s filter : f) {
            if (filter.b() != null) {
                return filter.b();
            }
        }
        return null;
    }

    /** The field of the first ordering, or null. */
    public j c() {
        return c_4.isEmpty() ? null : c_4.get(0).b;
    }

    /** Whether this query names one document. */
    public boolean i() {
        return g_3.o() % 2 == 0 && h_3 == null && f.isEmpty();
    }

    /** Whether this query keeps the last documents. */
    public boolean f() {
        return j_2 == 2 && i != -1;
    }
}
