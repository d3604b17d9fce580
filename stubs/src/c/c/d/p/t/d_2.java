// Stand-in for Firestore's path of segments, the base of resource and field paths.
package c.c.d.p.t;

import java.util.Arrays;
import java.util.List;

public abstract class d_2 {
    public final List<String> a;

    public d_2(String path, String separator) {
        a = Arrays.asList(path.split(separator));
    }

    /** The number of segments. */
    public int o() {
        return a.size();
    }

    /** The canonical string. */
    public abstract String f();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((d_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
