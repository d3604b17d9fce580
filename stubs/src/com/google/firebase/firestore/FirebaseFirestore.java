// Stand-in for the Firestore entry point: what the client is built from.
package com.google.firebase.firestore;

import android.content.Context;

import c.c.d.p.q.g;
import c.c.d.p.r.t;
import c.c.d.p.t.e_2;
import c.c.d.p.v.h0;

public class FirebaseFirestore {
    public final Context a;
    public final e_2 b;
    public final String c_4;
    public final g<c.c.d.p.q.j> d;
    public final g<String> e;
    public final c.c.d.p.w.j f = new c.c.d.p.w.j();
    /**
     * Fixed to localhost without SSL, unlike Firestore's default settings, which reach the public
     * service over SSL.
     */
    public final c.c.d.p.i g = new c.c.d.p.i("localhost", false);
    public t h;
    public final h0 i;

    public FirebaseFirestore(Context context, e_2 databaseId, String persistenceKey, g<c.c.d.p.q.j> credentials,
                             g<String> tokens, h0 metadata) {
        a = context;
        b = databaseId;
        c_4 = persistenceKey;
        d = credentials;
        e = tokens;
        i = metadata;
    }

    public static FirebaseFirestore a(Context context, c.c.d.f app, g<c.c.d.p.q.j> credentials, g<String> tokens,
                                      String database, c.c.d.p.j component, h0 metadata) {
        return new FirebaseFirestore(context, new e_2(database), database, credentials, tokens, metadata);
    }
}
