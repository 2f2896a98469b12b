/*
 * Declares the analytics calls the interstitial activity makes. Events are either queued by the
 * event sender or dropped by the no-op object.
 */
package com.peltador.android.growthui.postfreemonthoffer.analytics

import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity

interface PostFreeMonthAnalytics {
    fun bindActivity(activity: PostFreeMonthInterstitialActivity)
    fun trackImpression(pageName: String)
    fun trackClick(pageName: String)
    fun onClose()
}
