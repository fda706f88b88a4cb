// Stand-in for a consent SDK's form loader: the form is shown only when required, and the stand-in
// service never requires one.
package adsetup;

import android.app.Activity;
import android.util.Log;

import consentinfo.ConsentHost;
import consentinfo.ConsentInfoHost;
import consentinfo.ConsentState;

public final class ConsentFormLoader {
    public final Activity activity;
    public final int kind;

    public ConsentFormLoader(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onConsentInfoUpdateSuccess() {
        ConsentState state = (ConsentState) ((ConsentHost) ConsentInfoHost.get(activity).consentHost).get();
        if (state.consentStatus == ConsentState.NOT_REQUIRED) {
            Log.d("ConsentFormLoader", "No consent form is required");
        }
    }
}
