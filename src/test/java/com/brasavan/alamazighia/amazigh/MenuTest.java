/*
 * Drives the toolbar menu and the settings and policy screens through Robolectric. It checks the
 * share chooser, the settings navigation, the request codes of the policy screens, and how closing
 * a policy screen waits for a ready interstitial ad. InterstitialCallback.interstitialAd is
 * static, shared across tests, and decides whether closing a screen shows an ad first.
 */
package com.brasavan.alamazighia.amazigh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.FullScreenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import callbacks.InterstitialCallback;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Clears the static interstitial after every test, so an ad set by one test cannot change how
     * close buttons behave in the next.
     */
    @After
    public void noAd() {
        InterstitialCallback.interstitialAd = null;
    }

    @Test
    public void toolbarMenuSharesTheAppAndOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_share));
        assertNotNull(menu.findItem(R.id.action_settings));

        // Robolectric records started activities instead of running them. The share action is
        // expected to start a chooser that wraps the real plain-text intent under EXTRA_INTENT.
        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text must contain the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));

        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsOpensEachPolicyScreen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.privacyPolicyButton).performClick();
        // Both policy screens are expected to be opened for a result, each with its own
        // REQUEST_CODE constant.
        ShadowActivity.IntentForResult privacy = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.intent.getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.REQUEST_CODE, privacy.requestCode);
        settings.findViewById(R.id.termsOfUseButton).performClick();
        ShadowActivity.IntentForResult terms = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(TermsOfUseActivity.class.getName(), terms.intent.getComponent().getClassName());
        assertEquals(TermsOfUseActivity.REQUEST_CODE, terms.requestCode);
    }

    @Test
    public void closingPolicyWithoutAdFinishesAtOnce() {
        // No interstitial is set here, so the close button must finish the screen at once.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        policy.findViewById(R.id.closeButton).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void closingPolicyWithAdReadyShowsItThenFinishes() {
        FullScreenAd ad = new FullScreenAd();
        InterstitialCallback.interstitialAd = ad;
        TermsOfUseActivity terms = Robolectric.buildActivity(TermsOfUseActivity.class).setup().get();
        // With an ad ready, closing hands a content callback to the ad and delays finish(). The
        // screen only finishes once the posted work runs on the main looper.
        terms.findViewById(R.id.closeButton).performClick();
        assertNotNull(ad.callbacks.fullScreenContentCallback);
        assertFalse(terms.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(terms.isFinishing());
    }
}
