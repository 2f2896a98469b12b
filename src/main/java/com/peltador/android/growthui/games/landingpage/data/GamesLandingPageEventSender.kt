/*
 * Turns landing page interactions into tracker calls for one DataConfigId. Every track method
 * emits a lambda to a PageEventQueue, which calls it with the tracker and the page id derived once
 * from the config id. attachToActivity starts that queue on the activity's lifecycle coroutine
 * scope, so its work ends with the activity's lifecycle.
 */
package com.peltador.android.growthui.games.landingpage.data

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.adapters.toAnalyticsPageId
import com.peltador.android.growthui.common.analytics.PageEventQueue
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.config.Header
import com.peltador.android.growthui.common.models.config.OfferDetails
import com.peltador.android.growthui.common.models.config.ProductTab
import com.peltador.android.growthui.common.models.config.normalizedName
import com.peltador.android.growthui.common.models.config.periodName
import com.peltador.android.growthui.common.models.config.shortName
import com.peltador.android.growthui.landingpage.LandingPageActivity
import com.peltador.android.growthui.landingpage.data.LandingPageAnalytics
import androidx.lifecycle.coroutineScope
import java.util.Locale

class GamesLandingPageEventSender(
    configId: DataConfigId,
    gtAnalytics: GrowthUIAnalytics
) : LandingPageAnalytics {

    private val analyticsPageId = configId.toAnalyticsPageId()
    private val eventQueue = PageEventQueue(gtAnalytics)

    override fun attachToActivity(activity: LandingPageActivity) {
        eventQueue.start(activity, activity.lifecycle.coroutineScope, analyticsPageId)
    }

    /**
     * Nothing is sent when the flag is false.
     */
    override fun trackVisibility(isNewPrimarySubscriber: Boolean) {
        if (isNewPrimarySubscriber) {
            eventQueue.emit { tracker, pageId ->
                tracker.viewSubscriptionPageForExistingPrimaryAccount(pageId)
            }
        }
    }

    /**
     * Category falls back to the tab's short name in upper case, and the detail repeats it; a tab
     * named games with no analyticsSku sends GAMES twice.
     */
    override fun trackHeaderClick(header: Header, tab: ProductTab) {
        eventQueue.emit { tracker, pageId ->
            val eventCategory = header.analyticsSku ?: tab.shortName.uppercase()
            val eventDetail = eventCategory
            tracker.segmentLandingEventAction(pageId, eventCategory, eventDetail)
        }
    }

    override fun trackOfferSelected(offer: OfferDetails, tab: ProductTab) {
        // The detail is computed now, before emitting; any period other than month is lowercased,
        // so Week becomes week, and year inside it becomes annual.
        val price = offer.price
        // Monthly periods are reported as "monthly", yearly ones as "annual"
        val eventDetail = if (price.period.periodName().equals("month", ignoreCase = true)) {
            "monthly"
        } else {
            price.period.periodName().lowercase(Locale.ROOT).replace("year", "annual")
        }
        eventQueue.emit { tracker, pageId ->
            tracker.segmentLandingEventAction(pageId, tab.shortName, eventDetail)
        }
    }

    /**
     * Both tab events send normalizedName, while the header and offer events use shortName.
     */
    override fun trackTabSelected(tab: ProductTab) {
        eventQueue.emit { tracker, pageId ->
            tracker.liveLandingViewTab(pageId, tab.normalizedName)
        }
    }

    override fun trackTabViewed(tab: ProductTab) {
        eventQueue.emit { tracker, pageId ->
            tracker.liveLandingClickTab(pageId, tab.normalizedName)
        }
    }

    override fun trackClose() {
        eventQueue.emit { tracker, pageId -> tracker.clickToClose(pageId) }
    }

}
