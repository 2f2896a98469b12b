package com.peltador.android.ads.core.data

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Makes the ad service's banner views on the Context it is given.
 */
internal class AdManagerFactory(
    private val context: Context
) {
    fun createAdManagerAdView(adUnitId: String, adSize: AdSize): AdManagerAdView =
        getAdManagerAdView().apply {
            this.adUnitId = adUnitId
            setAdSizes(adSize)
        }

    fun getAdManagerAdView(): AdManagerAdView = AdManagerAdView(context)
}
