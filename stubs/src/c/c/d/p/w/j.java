// Stand-in for the Firestore async queue: one background thread.
package c.c.d.p.w;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j {
    public final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firestore");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the queue's thread. */
    public void b(Runnable task) {
        a.execute(task);
    }
}
