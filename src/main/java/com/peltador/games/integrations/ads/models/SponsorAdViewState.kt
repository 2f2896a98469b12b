/*
 * Turns an ad load state into what the sponsor slot shows: a view to display, or nothing.
 */
package com.peltador.games.integrations.ads.models

import android.view.View
import com.peltador.android.ads.core.data.models.AdState

sealed class SponsorAdViewState {
    object Unfilled : SponsorAdViewState()
    data class Visible(val adView: View) : SponsorAdViewState()

    companion object {
        /**
         * Only an AdResponse yields a view; every other state is Unfilled.
         */
        fun fromAdState(adState: AdState): SponsorAdViewState = when (adState) {
            is AdState.AdResponse -> Visible(adView = adState.adView.view)
            else -> Unfilled
        }
    }
}
