/*
 * Implements PostAuthAnalytics as a singleton whose methods all do nothing, so callers can report
 * activity, offers, events, screens and sources without anything being tracked.
 */
package com.peltador.android.growthui.postauth.analytics

import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.postauth.PostAuthActivity

object NoOpPostAuthAnalytics : PostAuthAnalytics {
    override fun trackActivity(activity: PostAuthActivity?) {}
    /**
     * All flags and null offer details are ignored, so any combination of arguments is accepted.
     */
    override fun trackOfferDetails(holdBack: Boolean, offerDetails: OfferDetails?, fly: Boolean, test: Boolean, forceType: Boolean) {}
    override fun trackEvent(event: String, logAudienceMode: Boolean) {}
    override fun trackScreen(uiId: String) {}
    override fun trackSource(source: String) {}
}
