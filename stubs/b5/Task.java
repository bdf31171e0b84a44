// Stand-in for the Firebase / Play services task (a plain stand-in, no network): a result that
// completes once, then runs the continuations and listeners chained on it.
package b5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    public interface Continuation<T, R> {
        R then(Task<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result) throws Exception;
    }

    public interface OnCompleteListener<T> {
        void onComplete(Task<T> task);
    }

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    static <T> Task<T> done(T result, Exception exception) {
        Task<T> task = new Task<>();
        task.complete(result, exception);
        return task;
    }

    final void complete(T result, Exception exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /**
     * This stub returns the stored result even for a failed or unfinished task; the Play services
     * Task throws in both cases.
     */
    public final synchronized T getResult() {
        return result;
    }

    /** continueWithTask: the continuation sees this task whether it succeeded or not. */
    public final <R> Task<R> h(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                Task<R> step = continuation.then(this);
                step.whenComplete(() -> next.complete(step.result, step.exception));
            } catch (Exception e) {
                next.complete(null, e);
            }
        }));
        return next;
    }

    /** onSuccessTask: a failure skips the continuation and is passed on. */
    public final <R> Task<R> p(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return h(executor, task -> task.exception != null
                ? Task.<R>done(null, task.exception) : continuation.then(task.result));
    }

    public final <R> Task<R> o(SuccessContinuation<? super T, R> continuation) {
        return p(Runnable::run, continuation);
    }

    /** addOnCompleteListener: called on the main thread, unless the activity is gone by then. */
    public final Task<T> b(Activity activity, OnCompleteListener<? super T> listener) {
        // This stub drops the call only if the activity is destroyed when the post runs; Play
        // services removes activity-scoped listeners when the activity stops.
        whenComplete(() -> new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isDestroyed()) {
                listener.onComplete((Task) this);
            }
        }));
        return this;
    }
}
