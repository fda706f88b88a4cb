// Stand-in for the Kotlin coroutines' launch: the block runs on the scope's dispatcher. The real
// launch starts a block through create(receiver, completion), which the app's blocks don't have.
package concurrency;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class Launcher {
    public static Future<?> launch(CoroutineScope scope, Function2 block) {
        FutureTask<Object> task = new FutureTask<>(() -> block.invoke(scope, null));
        // A scope without a dispatcher fails here; the real launch falls back to
        // Dispatchers.Default.
        CoroutineContext context = scope.getCoroutineContext();
        ((CoroutineDispatcher) context.get(ContinuationInterceptor.Key)).dispatch(context, task);
        return task;
    }
}
