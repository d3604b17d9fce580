// Stand-in for Firestore's set of documents, in the query's order.
package c.c.d.p.t;

import java.util.Iterator;
import java.util.List;

public class h implements Iterable<f> {
    public final List<f> e;

    public h(List<f> documents) {
        e = documents;
    }

    public int size() {
        return e.size();
    }

    @Override
    public Iterator<f> iterator() {
        return e.iterator();
    }
}
