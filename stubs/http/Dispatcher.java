// Stand-in for an HTTP client library's dispatcher: ready calls are promoted to running and run on
// a background executor.
package http;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import httpcall.QueuedCall;

public final class Dispatcher {
    public final ArrayDeque<QueuedCall> readyAsyncCalls = new ArrayDeque<>();
    public final ArrayDeque<QueuedCall> runningAsyncCalls = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void promoteAndExecute() {
        synchronized (this) {
            // All ready calls start at once; the library holds calls back past its total and
            // per-host limits.
            while (!readyAsyncCalls.isEmpty()) {
                QueuedCall call = readyAsyncCalls.poll();
                runningAsyncCalls.add(call);
                call.callsPerHost.incrementAndGet();
                executor.execute(() -> {
                    call.run();
                    synchronized (this) {
                        runningAsyncCalls.remove(call);
                        call.callsPerHost.decrementAndGet();
                    }
                });
            }
        }
    }
}
