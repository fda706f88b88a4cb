/*
 * Shows the privacy policy text in the shared policy layout, with a close button handled by
 * PolicyClickListener kind 0.
 */
package com.brasavan.alamazighia.amazigh

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.shared.PolicyClickListener
import compat.BaseActivity

class PrivacyPolicyActivity : BaseActivity() {

    companion object {
        /**
         * Request code that SettingsActivity passes when opening this screen; it differs from
         * TermsOfUseActivity's 2.
         */
        const val REQUEST_CODE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        findViewById<TextView>(R.id.policyText).setText(R.string.privacy_policy)
        findViewById<Button>(R.id.closeButton).setOnClickListener(PolicyClickListener(this, 0))
    }
}
