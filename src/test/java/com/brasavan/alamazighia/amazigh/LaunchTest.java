/*
 * Checks the launch flow: the splash hands over to MainActivity only once its delay has passed. It
 * also covers how AppOpenAdManager shows, refuses and reloads an app-open ad. Each test moves the
 * main looper clock by hand and sets the manager's public fields (appOpenAd, loadTime, isLoading)
 * directly, instead of loading a real ad.
 */
package com.brasavan.alamazighia.amazigh;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.FullScreenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Date;

import adsapi.AdLoadError;
import app.shared.AdShowCallback;
import app.shared.AppOpenAdManager;
import app.shared.AppOpenLoadCallback;
import callbacks.AdClosedCallback;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own fully set-up splash
     * activity with its delay timer not yet run.
     */
    private SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    private void waitForSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.getSplashDelayMillis()));
    }

    /**
     * Polls at most 50 × 20 ms, about 1 s, while the manager reports a load in flight. On timeout
     * it returns quietly and leaves the failure to the caller's asserts.
     */
    private static void waitForLoad(AppOpenAdManager manager) throws InterruptedException {
        for (int i = 0; i < 50 && manager.isLoading; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherStartReachesMainScreenAfterSplashDelay() {
        // At 100 ms short of the delay nothing has started yet. The next wait then moves a full
        // delay further on, which is past the deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.getSplashDelayMillis() - 100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        waitForSplash();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedAdIsShownOnceThenClosedAndReloaded() throws Exception {
        waitForSplash();
        // Drains the MainActivity start that the splash queued, so the assertNotNull further down
        // can only see a start caused by closing the ad.
        shadowOf(splash).getNextStartedActivity();
        AppOpenAdManager manager = new AppOpenAdManager();
        FullScreenAd ad = new FullScreenAd();
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
        // The ad counts as fresh because loadTime is now. Showing it installs the manager's
        // AdShowCallback on the ad.
        manager.showAd(splash, new AdClosedCallback(splash, 29));
        AdShowCallback shown = (AdShowCallback) ad.callbacks.fullScreenContentCallback;
        // A second showAd while the first is still showing must leave the installed callback
        // untouched, so the ad is shown once.
        manager.showAd(splash, new AdClosedCallback(splash, 29));
        assertSame(shown, ad.callbacks.fullScreenContentCallback);
        assertTrue(manager.isShowing);

        // Running the posted work closes the ad. After that the manager is no longer showing, and
        // the test expects a new screen start one splash delay later and a freshly loaded ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isShowing);
        waitForSplash();
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        waitForLoad(manager);
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void adOfFourHoursIsNotShownButReloaded() throws Exception {
        AppOpenAdManager manager = new AppOpenAdManager();
        FullScreenAd ad = new FullScreenAd();
        manager.appOpenAd = ad;
        // 14 400 000 ms is 4 hours. An ad this old is expected to be dropped without showing and
        // replaced by a new load.
        manager.loadTime = new Date().getTime() - 14400000L;
        manager.showAd(splash, new AdClosedCallback(28));
        assertNull(ad.callbacks.fullScreenContentCallback);
        assertFalse(manager.isShowing);
        waitForLoad(manager);
        assertNotSame(ad, manager.appOpenAd);
        // The reload stamps a new loadTime, so the new ad's age is under 4 hours.
        assertTrue(new Date().getTime() - manager.loadTime < 14400000L);
    }

    @Test
    public void failedLoadClearsLoading() {
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.isLoading = true;
        // A failed load must clear isLoading, or the manager would go on treating a load as in
        // flight.
        new AppOpenLoadCallback(manager).onAdFailedToLoad(new AdLoadError("no fill"));
        assertFalse(manager.isLoading);
    }
}
