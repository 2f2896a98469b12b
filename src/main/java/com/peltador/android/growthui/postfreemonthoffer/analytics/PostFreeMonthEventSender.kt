/*
 * Sends the interstitial's analytics through a PageEventQueue. bindActivity gives the queue the
 * activity, the activity's lifecycle coroutine scope and a fixed module name. After that, each
 * impression, click or close call enqueues a lambda that builds the event from the queue's
 * receiver. Every event carries the same page value, derived from
 * DataConfigId.PostFreeMonthInterstitial. The pageName argument only fills the impression's
 * pageName or the click's elementTitle.
 */
package com.peltador.android.growthui.postfreemonthoffer.analytics

import androidx.lifecycle.coroutineScope
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics
import com.peltador.android.growthui.common.adapters.toPageName
import com.peltador.android.growthui.common.analytics.PageEventQueue
import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity

internal class PostFreeMonthEventSender(
    analytics: GrowthUIAnalytics,
) : PostFreeMonthAnalytics {
    /**
     * This page value is shared by all events. The methods below take a parameter with the same
     * name, so each one reaches this field through this@PostFreeMonthEventSender.
     */
    private val pageName: String = DataConfigId.PostFreeMonthInterstitial.toPageName()
    private val eventQueue: PageEventQueue = PageEventQueue(analytics)

    override fun bindActivity(activity: PostFreeMonthInterstitialActivity) {
        eventQueue.bind(activity, activity.lifecycle.coroutineScope, NAME)
    }

    override fun trackImpression(pageName: String) {
        eventQueue.enqueue {
            impression(
                page = this@PostFreeMonthEventSender.pageName,
                pageName = pageName,
            )
        }
    }

    override fun trackClick(pageName: String) {
        eventQueue.enqueue {
            // A click reuses the caller's pageName as the element title, not as the page.
            click(
                page = this@PostFreeMonthEventSender.pageName,
                elementTitle = pageName,
            )
        }
    }

    override fun onClose() {
        eventQueue.enqueue { close(this@PostFreeMonthEventSender.pageName) }
    }

    private companion object {
        const val NAME = "post free month module"
    }
}
