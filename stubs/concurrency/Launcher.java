// Stand-in for the Kotlin coroutines' launch: the block runs on the scope's dispatcher.
package concurrency;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function2;
import scopes.ContextScope;

public final class Launcher {
    public static Future<?> launch(ContextScope scope, Function2 block) {
        return scope.dispatcher.executor.submit(() -> block.invoke(scope, null));
    }
}
