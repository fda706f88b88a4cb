/*
 * Tracks the app's activities to know the current one and to notice a return from the background,
 * at which point it posts an app-open ad runnable; at creation it blocks until the ad setup
 * coroutine has finished.
 */
package com.brasavan.alamazighia.amazigh

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.shared.AppOpenAdManager
import app.shared.AppOpenRunnable
import app.shared.InitAdsCoroutine
import concurrency.Launcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class MyApplication : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmField
        var launchCount = 0
    }

    @JvmField
    var isAdsDisabled = false

    @JvmField
    var currentActivity: Activity? = null

    lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Counts activities started but not yet stopped; wentToBackground is raised when this count
     * falls to zero.
     */
    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        // SplashActivity reads appOpenAdManager in its onCreate, so the start waits for the
        // coroutine that assigns it.
        Launcher.launch(CoroutineScope(Dispatchers.IO), InitAdsCoroutine(this, null)).get()
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Moving between activities never reaches zero, because B starts before A stops, so the
        // count goes 1, 2, 1 and no ad shows; only a start from zero after the flag was set offers
        // one.
        startedActivities++
        // Back in the foreground after every activity had stopped: the app-open ad is offered.
        if (startedActivities == 1 && wentToBackground) {
            wentToBackground = false
            // Posted rather than run inline, so the ad code runs after the current lifecycle
            // callback returns.
            Handler(Looper.getMainLooper()).post(AppOpenRunnable(this, 0))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            wentToBackground = true
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Resume also records the activity, so the field follows whichever activity came to the
        // front last.
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if the destroyed activity is still the current one, so a newer activity
        // that already took its place is kept.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
