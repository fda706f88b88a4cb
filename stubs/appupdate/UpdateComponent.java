// Stand-in for a store update library's component: its provider gives the one update manager.
package appupdate;

import java.util.function.Supplier;

import core.ExecutorHolder;
import services.UpdateManager;

public final class UpdateComponent {
    public final Supplier<Object> provider;

    public UpdateComponent(ExecutorHolder holder) {
        UpdateManager manager = new UpdateManager(holder.context);
        provider = () -> manager;
    }
}
