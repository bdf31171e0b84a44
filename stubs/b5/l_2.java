// Stand-in for the Firebase / Play services Tasks helpers (a plain stand-in, no network).
package b5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    /** A task already completed with this result. */
    public static <T> Task<T> e(T result) {
        return Task.done(result, null);
    }

    /** Runs the callable on the executor; the task completes with its result or its exception. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        // This stub has no null check on the executor or callable, unlike Play services
        // Tasks.call, which rejects either at once.
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }
}
