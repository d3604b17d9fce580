// Stand-in for the Firestore server: one in-memory store of documents that a test or a run fills.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import c.c.d.p.r.e0;
import c.c.d.p.r.f0;
import c.c.d.p.r.g0;
import c.c.d.p.r.w0;
import c.c.d.p.t.f;
import c.c.d.p.t.h;
import c.c.d.p.t.m;

public class FirestoreServer {
    /** Collection path to document id to fields. */
    static final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    static final List<g0> listeners = new ArrayList<>();

    /** Writes a document; each live query over its collection gets a new snapshot. */
    public static synchronized void put(String collection, String id, Map<String, Object> fields) {
        collections.computeIfAbsent(collection, path -> new TreeMap<>()).put(id, new HashMap<>(fields));
        for (g0 listener : listeners) {
            if (listener.a.g_3.f().equals(collection)) {
                // Every write re-sends the snapshot even when the query's result is unchanged;
                // Firestore raises one only on a change.
                send(listener);
            }
        }
    }

    public static synchronized void clear() {
        collections.clear();
        listeners.clear();
    }

    public static synchronized void listen(g0 listener) {
        listeners.add(listener);
        send(listener);
    }

    public static synchronized void unlisten(g0 listener) {
        listeners.remove(listener);
    }

    /** Runs the listener's query: its documents that pass the filters and hold the ordered fields, sorted, limited. */
    static void send(g0 listener) {
        f0 query = listener.a;
        List<f> documents = new ArrayList<>();
        collections.getOrDefault(query.g_3.f(), new TreeMap<>()).forEach((id, fields) -> {
            f document = new f(m.u(query.g_3.f() + "/" + id), fields);
            if (query.f.stream().allMatch(filter -> filter.a(document))
                    && query.c_4.stream().allMatch(order -> fields.containsKey(order.b.f()))) {
                documents.add(document);
            }
        });
        Comparator<f> sort = (x, y) -> 0;
        for (e0 order : query.c_4) {
            sort = sort.thenComparing((x, y) -> order.a * compare(x.b.get(order.b.f()), y.b.get(order.b.f())));
        }
        // The stable sort leaves ties in ascending id order even for descending orderings, where
        // Firestore breaks ties by descending document name.
        documents.sort(sort);
        int count = query.i < 0 ? documents.size() : (int) Math.min(query.i, documents.size());
        int from = query.f() ? documents.size() - count : 0;
        listener.a(new w0(new h(new ArrayList<>(documents.subList(from, from + count)))));
    }

    /** Numbers by value, other values by their natural order. */
    @SuppressWarnings("unchecked")
    static int compare(Object x, Object y) {
        if (x instanceof Number && y instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return ((Comparable<Object>) x).compareTo(y);
    }
}
