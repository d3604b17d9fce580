// Stand-in for the Firestore client: listens to queries on the in-process server.
package c.c.d.p.r;

import android.content.Context;

import c.c.d.p.q.g;
import c.c.d.p.v.h0;
import server.FirestoreServer;

public class t {
    public final c.c.d.p.w.j d;

    public t(Context context, n databaseInfo, c.c.d.p.i settings, g<c.c.d.p.q.j> credentials, g<String> tokens,
             c.c.d.p.w.j asyncQueue, h0 metadata) {
        d = asyncQueue;
    }

    /** Starts listening; runs on the queue's thread. */
    public void a(g0 listener) {
        FirestoreServer.listen(listener);
    }

    public void b(g0 listener) {
        d.b(() -> FirestoreServer.unlisten(listener));
    }
}
