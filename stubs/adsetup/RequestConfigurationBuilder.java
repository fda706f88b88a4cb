// Stand-in for a consent SDK's debug settings builder (no consent service here).
package adsetup;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfigurationBuilder {
    public static final class Settings {
        public final int tagForUnderAge;
        public final List<String> testDeviceIds;

        Settings(int tagForUnderAge, List<String> testDeviceIds) {
            this.tagForUnderAge = tagForUnderAge;
            this.testDeviceIds = testDeviceIds;
        }
    }

    public final Context context;
    public int tagForUnderAge;
    public List<String> testDeviceIds = new ArrayList<>();

    public RequestConfigurationBuilder(Context context) {
        this.context = context;
    }

    public Settings build() {
        return new Settings(tagForUnderAge, new ArrayList<>(testDeviceIds));
    }
}
