// Stand-in for the Kotlin coroutines' Dispatchers: background runs blocks on a pool of its own threads.
package concurrency;

import java.util.concurrent.Executors;

import dispatch.Dispatcher;

public final class DispatcherPool {
    public static final Dispatcher background = new Dispatcher(Executors.newCachedThreadPool(), null);
}
