// Stand-in for a consent SDK's entry point: one host per process.
package consentinfo;

import android.content.Context;

public final class ConsentInfoHost {
    private static ConsentInfoHost instance;

    public final Object consentHost = new ConsentHost();

    public static synchronized ConsentInfoHost get(Context context) {
        if (instance == null) {
            instance = new ConsentInfoHost();
        }
        return instance;
    }
}
