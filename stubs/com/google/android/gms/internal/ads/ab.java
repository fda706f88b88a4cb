// Stand-in for an HTTP client library's dispatcher: ready calls are promoted to running and run on
// a background executor.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import httpcall.QueuedCall;

public final class ab {
    public final ArrayDeque<QueuedCall> j = new ArrayDeque<>();
    public final ArrayDeque<QueuedCall> k = new ArrayDeque<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void r() {
        synchronized (this) {
            while (!j.isEmpty()) {
                QueuedCall call = j.poll();
                k.add(call);
                call.callsPerHost.incrementAndGet();
                executor.execute(() -> {
                    call.run();
                    synchronized (this) {
                        k.remove(call);
                        call.callsPerHost.decrementAndGet();
                    }
                });
            }
        }
    }
}
