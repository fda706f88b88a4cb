// Stand-in for a component library's deferred value store (not served here in this form).
package registry;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredStore {
    public final AtomicReference<Object> pending = new AtomicReference<>();
}
