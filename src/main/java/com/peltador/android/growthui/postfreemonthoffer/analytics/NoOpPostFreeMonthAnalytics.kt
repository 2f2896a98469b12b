/*
 * Implements the analytics interface with every method doing nothing, so the interstitial can make
 * all its analytics calls while no event is recorded.
 */
package com.peltador.android.growthui.postfreemonthoffer.analytics

import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity

internal object NoOpPostFreeMonthAnalytics : PostFreeMonthAnalytics {
    override fun bindActivity(activity: PostFreeMonthInterstitialActivity) = Unit
    override fun trackImpression(pageName: String) = Unit
    override fun trackClick(pageName: String) = Unit
    override fun onClose() = Unit
}
