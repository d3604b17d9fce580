// Stand-in for the player library's listener set: events reach each listener on the given looper's thread.
package c.c.b.a.g3;

import android.os.Handler;
import android.os.Looper;

import java.util.BitSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

public class p {
    public final Handler a;
    public final b_2 c;
    public final CopyOnWriteArraySet<c_2> d = new CopyOnWriteArraySet<>();

    public p(Looper looper, b_2 iterationFinished) {
        a = new Handler(looper);
        c = iterationFinished;
    }

    public void a(Object listener) {
        d.add(new c_2(listener));
    }

    /** Sends the event to each listener later, then tells each listener the events of that round. */
    public void b(int event, Consumer<Object> call) {
        a.post(() -> {
            for (c_2 holder : d) {
                if (!holder.d) {
                    holder.b.a.set(event);
                    call.accept(holder.a);
                    holder.c = true;
                }
            }
            for (c_2 holder : d) {
                if (holder.c && !holder.d) {
                    holder.c = false;
                    c.a(holder.a, holder.b.b());
                }
            }
        });
    }

    /** Releases every listener: no event after this. */
    public void e() {
        for (c_2 holder : d) {
            holder.d = true;
        }
        d.clear();
    }

    public interface b_2 {
        void a(Object listener, BitSet events);
    }

    public static class c_2 {
        public final Object a;
        public final a_2 b = new a_2();
        /** c: has events of this round not yet told; d: released. */
        public boolean c, d;

        public c_2(Object listener) {
            a = listener;
        }
    }

    /** The events of one round. */
    public static class a_2 {
        public final BitSet a = new BitSet();

        public BitSet b() {
            BitSet events = (BitSet) a.clone();
            a.clear();
            return events;
        }
    }
}
