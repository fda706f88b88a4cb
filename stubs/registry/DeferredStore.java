// Stand-in for a component library's deferred value store (the real library isn't available here).
package registry;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredStore {
    public final AtomicReference<Object> pending = new AtomicReference<>();
}
