package com.peltador.android.eventtracker.pagetracker

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Mappable
import timber.log.Timber

/**
 * Sends events in the context of the page in front (the first of [pageClient]'s pages); with no
 * page open the event is dropped with a warning.
 */
class EventDispatcher(val pageClient: ET2SinglePageClient) {

    fun trackEvent(
        eventSubject: EventSubject,
        commentType: Mappable?,
        assetType: Mappable?,
        block: () -> Map<String, Any>,
    ) {
        val page = pageClient.pageFlow.value.firstOrNull()
        if (page == null) {
            Timber.tag("ET2").w("No page open: %s event dropped", eventSubject)
            return
        }
        val data = buildMap<String, Any?> {
            commentType?.let { put("comment", it.toMap()) }
            putAll(page.eventAsset.data.toMap().let { mapOf("asset" to it) })
            assetType?.let { put("asset", it.toMap()) }
            putAll(block())
        }
        EventTracker.send(page.pageContext, eventSubject, data)
    }
}
