// Stand-in for the Firebase app's component container.
package c.c.d;

import java.util.HashMap;
import java.util.Map;

public class g {
    final Map<Class<?>, Object> a = new HashMap<>();

    public <T> T a(Class<T> type) {
        return type.cast(a.get(type));
    }
}
