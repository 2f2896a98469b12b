/*
 * Ad slot states keyed by position: loading, a loaded banner or a failure, both with targeting, or
 * empty.
 */
package com.peltador.android.ads.core.data.models

import com.peltador.android.ads.core.data.models.adview.BannerAdView
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.targeting.NativeAdTargeting

sealed class AdState {

    /**
     * Shared by every state, so a slot can be matched without checking which state it is.
     */
    abstract val position: String

    data class Loading(override val position: String) : AdState()
    data class AdResponse(
        override val position: String,
        val adView: BannerAdView,
        val adTargeting: NativeAdTargeting
    ) : AdState()

    data class AdFailure(
        override val position: String,
        val adError: AdError,
        val adTargeting: NativeAdTargeting
    ) : AdState()

    data class EmptyAd(
        override val position: String,
    ) : AdState()
}
