// Stand-in for a consent SDK's consent information holder and its request executor.
package consentinfo;

import java.util.concurrent.Executors;

public final class ConsentHost {
    public final Object executor = Executors.newSingleThreadExecutor();
    private final ConsentState state = new ConsentState(this);

    public Object get() {
        return state;
    }
}
