// Stand-in for a media library's bundle creator (not served here in this form).
package player;

import android.os.Bundle;

public interface BundleCreator {
    Bundled fromBundle(Bundle bundle);
}
