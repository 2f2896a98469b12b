package com.peltador.android.ads.core.ui.models

import com.peltador.android.ads.core.data.models.adview.BannerAdView

sealed class AdViewState {
    /**
     * Representing a state where we are waiting for an Ad to be available.
     */
    object Loading : AdViewState()

    /**
     * Represents a state where the Ad request was completed but did not return an Ad to present.
     */
    object Unfilled : AdViewState()

    /**
     * Represents a state where the Ad is ready to be displayed.
     */
    data class Visible(
        val adView: BannerAdView,
    ) : AdViewState() {
        /**
         * The text is always Visible(adView=...), and the view part comes from BannerAdView's own
         * toString.
         */
        override fun toString(): String {
            return "Visible(adView=$adView)"
        }
    }
}
