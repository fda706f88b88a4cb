/*
 * Adapts a task success listener to a Kotlin function, so that a task's result reaches that
 * function.
 */
package app.shared;

import kotlin.jvm.functions.Function1;
import tasks.ListenerEntry;

/**
 * Task success listener that hands the result to a function.
 */
public final class SuccessListenerAdapter implements ListenerEntry.SuccessListener {
    public final int type;
    public final Function1 function;

    public SuccessListenerAdapter(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is passed on as is, and whatever the function returns is dropped.
        function.invoke(result);
    }
}
