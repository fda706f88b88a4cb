// Stand-in for a platform library's context value extractor (the real library isn't available here).
package platform;

import android.content.Context;

public interface ContextInfoExtractor {
    String getDeviceType(Context context);
}
