// Stand-in for a media library's bundle creator (the real library isn't available here).
package player;

import android.os.Bundle;

public interface BundleCreator {
    Bundled fromBundle(Bundle bundle);
}
