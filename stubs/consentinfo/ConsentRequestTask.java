// Stand-in for a consent SDK's consent request: no consent service here, so it answers that no
// consent form is required, on the main thread.
package consentinfo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsetup.ConsentFormLoader;
import consentparams.ConsentRequestParams;
import hooks.ResetHook;

public final class ConsentRequestTask implements Runnable {
    public final ConsentHost helper;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final ConsentFormLoader onSuccess;
    public final ResetHook onFailure;

    public ConsentRequestTask(ConsentHost helper, Activity activity, ConsentRequestParams params,
            ConsentFormLoader onSuccess, ResetHook onFailure) {
        this.helper = helper;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentState state = (ConsentState) helper.get();
        synchronized (state.lock) {
            state.consentStatus = ConsentState.NOT_REQUIRED;
        }
        // The failure hook is never called; the SDK calls its failure listener when the request
        // fails.
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
