/*
 * Shared executor for background work: a cached pool whose threads are all daemon threads named
 * "task".
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {

    public static final Executor DEFAULT = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "task");
        thread.setDaemon(true);
        return thread;
    });
}
