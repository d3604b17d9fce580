// Stand-in for the player library's player interface, its listener and the types the listener takes.
package c.c.b.a;

import java.util.BitSet;
import java.util.List;

import c.c.b.a.b3.e1;
import c.c.b.a.d3.n;
import c.c.b.a.h3.y;

public interface z1 {

    void g(List<n1> items, boolean resetPosition);

    /** Plays when ready, or pauses. */
    void a(boolean playWhenReady);

    interface e_2 {
        void S(o1 mediaMetadata);

        void M(int playbackState);

        void y(w1 error);

        void h0(boolean isPlaying);

        void Q(y0 deviceInfo);

        void Z(z1 player, d_2 events);

        void f(c.c.b.a.z2.a_2 cues);

        void b();

        void W(y1 params);

        void c(boolean skipSilence);

        void v(boolean isLoading);

        void l(int playbackState);

        void k(boolean shuffle);

        void a();

        void x(n1 mediaItem, int reason);

        void c0(w1 error);

        void P(e1 trackGroups, n trackSelections);

        void i(boolean playWhenReady, int playbackState);

        void g(f oldPosition, f newPosition, int reason);

        void z(b_2 availableCommands);

        void d(List list);

        void t(q2 info);

        void f0(int volume, boolean muted);

        void h(int repeatMode);

        void V(int width, int height);

        void G(p2 timeline, int reason);

        void N(boolean playWhenReady, int reason);

        void e(y videoSize);
    }

    /** The events of one round of callbacks. */
    class d_2 {
        public final BitSet a;

        public d_2(BitSet events) {
            a = events;
        }
    }

    /** A position: the stand-in player reports none. */
    class f {
    }

    /** Available commands: the stand-in player reports none. */
    class b_2 {
    }
}
