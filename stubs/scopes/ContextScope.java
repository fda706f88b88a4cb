// Stand-in for the Kotlin coroutines' scope over a context.
package scopes;

import dispatch.Dispatcher;

public final class ContextScope {
    public final Dispatcher dispatcher;

    public ContextScope(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
