package com.peltador.android.growthui.common.analytics

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics

/**
 * The events of one growth UI page. [start] opens the page view; events emitted before it wait
 * and go out, in order, once the page has started.
 */
class PageEventQueue(private val analytics: GrowthUIAnalytics) {
    private val tracker = PageEventTracker(analytics)
    private var pageId: String? = null
    private val waiting = mutableListOf<(PageEventTracker, String) -> Unit>()

    /** Opens the page view of [pageId] (type [pageId], section "[pageId] page") for [scope]'s lifetime. */
    fun start(context: Context, scope: LifecycleCoroutineScope, pageId: String) {
        analytics.initAnalytics(context, scope, pageId, "$pageId page")
        this.pageId = pageId
        waiting.forEach { it(tracker, pageId) }
        waiting.clear()
    }

    fun emit(event: (PageEventTracker, String) -> Unit) {
        val id = pageId
        if (id == null) waiting += event else event(tracker, id)
    }
}
