package com.peltador.android.growthui.postauth.analytics

import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.postauth.PostAuthActivity

/** The post-auth offer page's tracking, one sender per page config (see NoOpPostAuthAnalytics). */
interface PostAuthAnalytics {
    fun trackActivity(activity: PostAuthActivity?)
    fun trackOfferDetails(holdBack: Boolean, offerDetails: OfferDetails?, fly: Boolean, test: Boolean, forceType: Boolean)
    fun trackEvent(event: String, logAudienceMode: Boolean)
    fun trackScreen(uiId: String)
    fun trackSource(source: String)
}
