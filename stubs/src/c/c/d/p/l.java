// Stand-in for Firestore's public query.
package c.c.d.p;

import com.google.firebase.firestore.FirebaseFirestore;

import c.c.d.p.r.f0;

public class l {
    public final f0 a;
    public final FirebaseFirestore b;

    /**
     * Unlike Firestore's query, no null check.
     */
    public l(f0 query, FirebaseFirestore firestore) {
        a = query;
        b = firestore;
    }
}
