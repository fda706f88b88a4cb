/*
 * Settings screen whose two buttons open the privacy policy and the terms of use, each started for
 * a result under its own request code.
 */
package com.brasavan.alamazighia.amazigh

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        findViewById<Button>(R.id.privacyPolicyButton).setOnClickListener {
            // Passing each screen's own REQUEST_CODE keeps the two requests distinct: 1 for the
            // policy, 2 for the terms.
            startActivityForResult(Intent(this, PrivacyPolicyActivity::class.java), PrivacyPolicyActivity.REQUEST_CODE)
        }
        findViewById<Button>(R.id.termsOfUseButton).setOnClickListener {
            startActivityForResult(Intent(this, TermsOfUseActivity::class.java), TermsOfUseActivity.REQUEST_CODE)
        }
    }
}
