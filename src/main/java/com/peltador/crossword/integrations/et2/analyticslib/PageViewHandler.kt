/*
 * Turns a page-view event into an ET2 tracking call, and instances act as plain functions that
 * take the event. The map entry's EventSubject supplies the event name and subject. The event's
 * page metadata supplies the section, the type, the referral source and the page context. The
 * processor then builds the event map, and its proxy sends it.
 */
package com.peltador.crossword.integrations.et2.analyticslib

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.analytics.base.events.pagelifecycle.AbstractPageViewEvent
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.crossword.integrations.et2.models.ET2PageMeta

internal class PageViewHandler(
    private val entry: Map.Entry<Class<out AbstractPageViewEvent>, EventSubject>,
    private val processor: ET2Processor
) : (AbstractPageViewEvent) -> Unit {

    override fun invoke(event: AbstractPageViewEvent) {
        val et2EventName = entry.value.value
        val et2Subject = entry.value.value
        // Requires ET2PageMeta, since any other page metadata type throws ClassCastException here.
        val pageMeta = event.pageMeta as ET2PageMeta
        val pageContext = pageMeta.pageContext

        val mappingData = Et2EventData(
            et2Subject,
            null,
            pageMeta.et2Section,
            null,
            null,
            et2Type = pageMeta.et2Type,
            sourceSurface = pageMeta.referringSourceData?.type,
            sourceType = pageMeta.referringSourceData?.detail
        )

        val eventMap = processor.createEventMap(
            Et2Event(
                name = et2EventName,
                eventData = mappingData
            )
        )
        processor.et2Proxy.trackEventJson(entry.value, eventMap, pageContext)
    }
}
