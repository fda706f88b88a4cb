/*
 * Checks the prompts MainActivity raises on start: the rating dialog, the consent request with
 * banner and interstitial loading, the in-app update dialog, and the toast for a cancelled update.
 * State is set up through the "AppPreferences" launch count and the static
 * UpdateManagerFactory.instance and InterstitialCallback.interstitialAd. These statics outlive a
 * test, so they are reset after each one.
 */
package com.brasavan.alamazighia.amazigh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import appupdate.UpdateComponent;
import appupdate.UpdateManagerFactory;
import callbacks.InterstitialCallback;
import core.ExecutorHolder;
import services.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetStore() {
        UpdateManagerFactory.instance = null;
        InterstitialCallback.interstitialAd = null;
    }

    /**
     * The earlier launch count is written with commit(), which is synchronous, so onCreate already
     * reads it. Then 10 rounds of 20 ms sleep plus idle give background work up to about 200 ms to
     * post back.
     */
    private MainActivity launch(int earlierLaunches) throws InterruptedException {
        app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().putInt("LaunchCount", earlierLaunches).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void sixthLaunchAsksForRatingFifthDoesNot() throws Exception {
        // With 4 earlier launches no dialog appears. With 5 earlier launches, that is on the sixth
        // launch, the rating dialog does.
        launch(4);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity activity = launch(5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Both dialog buttons must be tinted with the app's dialog_button colour.
        int colour = ContextCompat.getColor(activity, R.color.dialog_button);
        assertEquals(colour, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(colour, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Accepting opens a VIEW intent whose URI contains "store/apps/details", the path of a
        // store listing.
        assertTrue(store.getDataString().contains("store/apps/details"));
    }

    @Test
    public void startRunsConsentRequestAndLoadsBannerAndInterstitial() throws Exception {
        MainActivity activity = launch(0);
        // Setting up the activity is expected to request consent information and to log through
        // the stub loader that no form is needed.
        assertTrue(activity.consentInformation.requested);
        assertTrue(ShadowLog.getLogsForTag("ConsentFormLoader").stream()
            .anyMatch(log -> log.msg.equals("No consent form is required")));
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        // A banner request is made and an interstitial is loaded by the end of setup.
        assertNotNull(InterstitialCallback.interstitialAd);
    }

    @Test
    public void offeredUpdateIsAskedForAndStartedOnce() throws Exception {
        launch(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The update manager is installed only after a first launch that showed no dialog, so the
        // dialog seen next comes from the offered update.
        UpdateManagerFactory.instance = new UpdateComponent(new ExecutorHolder(app, false));
        PendingIntent flow = PendingIntent.getActivity(app, 0, new Intent("update"), PendingIntent.FLAG_IMMUTABLE);
        ((UpdateManager) UpdateManagerFactory.instance.provider.get()).offerUpdate(flow);
        // A second launch finds the offered update and asks about it.
        MainActivity activity = launch(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mise à jour disponible", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The update flow is started with request code 123 and the offered PendingIntent's
        // IntentSender, and the dialog is closed.
        assertEquals(123, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertEquals(flow.getIntentSender(), shadowOf(activity).getLastIntentSenderRequest().intentSender);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelledUpdateShowsToast() throws Exception {
        MainActivity activity = launch(0);
        // 123 is the same request code the update flow uses. A cancelled result must produce the
        // failure toast.
        activity.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("La mise à jour a échoué. Veuillez réessayer plus tard.", ShadowToast.getTextOfLatestToast());
    }
}
