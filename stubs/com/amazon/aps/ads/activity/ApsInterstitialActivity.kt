// Stand-in for Amazon APS's interstitial activity (com.amazon.android:aps-sdk, which no registry
// serves). Plain: APS serves no ads here, so there is nothing to show and the activity closes.
package com.amazon.aps.ads.activity

import android.app.Activity
import android.os.Bundle

class ApsInterstitialActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
