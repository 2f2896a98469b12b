package com.peltador.android.eventtracker.pagetracker

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable

/**
 * One view of a page: its asset, and the context its events carry; [pageProps] go into its page
 * events beside the asset. A page is active from its page event until [close].
 */
class ET2Page(
    val eventAsset: EventAsset,
    val eventUrl: String? = null,
    val pageContext: PageContext = PageContext(),
    val pageProps: Mappable? = null,
) {
    val pageviewId: String get() = pageContext.pageviewId

    @Volatile
    var isActive: Boolean = true
        private set

    private fun pageData(): Map<String, Any?> = buildMap {
        put("asset", eventAsset.data.toMap())
        eventUrl?.let { put("url", it) }
        pageProps?.let { putAll(it.toMap()) }
    }

    fun sendPage() = EventTracker.send(pageContext, EventSubject.Page(), pageData())

    fun sendPageRefresh() = EventTracker.send(pageContext, EventSubject.PageSoft(), pageData())

    /** Ends the page; with [sendExit] a page exit event goes out first. */
    fun close(sendExit: Boolean) {
        if (!isActive) return
        isActive = false
        if (sendExit) EventTracker.send(pageContext, EventSubject.PageExit(), pageData())
    }
}
