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

    /** [start] for a page whose events name their page themselves; [moduleName] is the page view's type. */
    fun bind(context: Context, scope: LifecycleCoroutineScope, moduleName: String) = start(context, scope, moduleName)

    fun emit(event: (PageEventTracker, String) -> Unit) {
        val id = pageId
        if (id == null) waiting += event else event(tracker, id)
    }

    /** [emit] of an event that names its page itself. */
    fun enqueue(event: PageEventTracker.() -> Unit) = emit { tracker, _ -> tracker.event() }
}
