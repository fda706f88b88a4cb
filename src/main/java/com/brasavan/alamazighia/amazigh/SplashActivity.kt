/*
 * Shows the splash layout, then asks the application's app-open ad manager to show an ad, passing
 * a callback bound to this activity.
 */
package com.brasavan.alamazighia.amazigh

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import callbacks.AdClosedCallback

class SplashActivity : AppCompatActivity() {

    val splashDelayMillis: Long = 3000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val appOpenAdManager = (application as MyApplication).appOpenAdManager
        appOpenAdManager.showAd(this, AdClosedCallback(this, 29))

    }
}
