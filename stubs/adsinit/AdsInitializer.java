// Stand-in for an ads SDK's start (no ad network here): it reports itself started.
package adsinit;

import android.content.Context;

public final class AdsInitializer {
    public interface Listener {
        void onInitializationComplete();
    }

    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * In this stub the listener runs at once, on the calling thread, before initialize returns,
     * and the context is ignored. A real ads SDK reports completion only later, once it has
     * started.
     */
    public void initialize(Context context, Listener listener) {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
