// Stand-in for Firestore's executors: the main thread's.
package c.c.d.p.w;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class m {
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}
