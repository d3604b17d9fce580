// Stand-in for the player: its state lives in its core e; the audio device is not rebuilt.
package c.c.b.a;

import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class l2 implements b1 {
    public final c1 e = new c1(this);
    public final p0 k = new p0();
    public final s2 m, n;
    public final CopyOnWriteArraySet<z1.e_2> h_3 = new CopyOnWriteArraySet<>();
    public List<Object> z = Collections.emptyList();

    public l2(b1.b_2 builder) {
        m = new s2(builder.a);
        n = new s2(builder.a);
    }

    /** Why play-when-ready changed: 2 when audio focus holds it back, else 1 (asked). */
    public static int v(boolean playWhenReady, int command) {
        return playWhenReady && command != 1 ? 2 : 1;
    }

    /** Checks that the player is used on the thread that built it. */
    public void A() {
        if (Looper.myLooper() != e.looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public boolean u() {
        return e.playWhenReady;
    }

    /** Plays when ready unless the audio focus command (-1) forbids it. */
    public void z(boolean playWhenReady, int command, int reason) {
        e.b(playWhenReady && command != -1);
    }

    @Override
    public void g(List<n1> items, boolean resetPosition) {
        e.items = items;
    }

    @Override
    public void a(boolean playWhenReady) {
        A();
        int command = k.e(playWhenReady, e.state);
        z(playWhenReady, command, v(playWhenReady, command));
    }

    /** Releases: stops and drops every listener and lock; no callback after. */
    public void w() {
        e.E(false, null);
        e.j.e();
        h_3.clear();
        m.a(false);
        n.a(false);
    }
}
