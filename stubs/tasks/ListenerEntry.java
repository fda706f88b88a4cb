// Stand-in for a store update library's listener registration: a listener and its executor.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerEntry {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception error);
    }

    public final Executor executor;
    public final Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(Object result) {
        // Failure listeners are dropped here; the library runs them on failure.
        if (listener instanceof SuccessListener) {
            executor.execute(() -> ((SuccessListener) listener).onSuccess(result));
        }
    }
}
