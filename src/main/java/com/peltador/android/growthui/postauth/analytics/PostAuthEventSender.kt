package com.peltador.android.growthui.postauth.analytics

import androidx.lifecycle.lifecycleScope
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.postauth.PostAuthActivity

/**
 * The post-login and post-registration offer pages' tracking, one sender per page config
 * (GrowthUIActivityModule puts one into the activity's map for each post-auth config). The page
 * view starts when the activity is tracked. The page's events (GrowthUIPageScope, which the tree
 * lacks) are not sent yet.
 */
class PostAuthEventSender(
    val dataConfigId: DataConfigId,
    private val analytics: GrowthUIAnalytics,
) : PostAuthAnalytics {

    /** The name the page's events carry; the page label is this plus " page". */
    val pageName: String = when (dataConfigId) {
        DataConfigId.AllAccessPostLogin, DataConfigId.GamesPostLoginV2 -> "post login"
        DataConfigId.AllAccessPostRegistration, DataConfigId.GamesPostRegistrationV2 -> "post registration"
        else -> dataConfigId.name
    }

    override fun trackActivity(activity: PostAuthActivity?) {
        activity ?: return
        analytics.initAnalytics(activity, activity.lifecycleScope, pageName, "$pageName page")
    }

    override fun trackOfferDetails(holdBack: Boolean, offerDetails: OfferDetails?, fly: Boolean, test: Boolean, forceType: Boolean) {}
    override fun trackEvent(event: String, logAudienceMode: Boolean) {}
    override fun trackScreen(uiId: String) {}
    override fun trackSource(source: String) {}
}
