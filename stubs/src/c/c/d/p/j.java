// Stand-in for the Firestore component: instances by database name and what a new instance needs.
package c.c.d.p;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

import c.c.d.p.q.g;
import c.c.d.p.v.h0;

public class j {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final c.c.d.f b;
    public final Context c;
    public final g<c.c.d.p.q.j> d = new g<>();
    public final g<String> e = new g<>();
    public final h0 f = new h0();

    public j(Context context, c.c.d.f app) {
        b = app;
        c = context;
    }
}
