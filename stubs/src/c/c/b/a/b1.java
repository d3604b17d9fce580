// Stand-in for the player library's player type and its builder.
package c.c.b.a;

import android.content.Context;

public interface b1 extends z1 {

    class b_2 {
        public final Context a;
        /** Whether the player is built. */
        public boolean r;

        public b_2(Context context) {
            a = context;
        }
    }
}
