// Stand-in for a platform library's context value extractor (not served here in this form).
package platform;

import android.content.Context;

public interface ContextInfoExtractor {
    String getDeviceType(Context context);
}
