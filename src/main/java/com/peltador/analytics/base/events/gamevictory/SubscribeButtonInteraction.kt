/*
 * Describes an interaction with a subscribe button, exposing page metadata and an Et2Event through
 * plain methods rather than Et2Reportable.
 */
package com.peltador.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class SubscribeButtonInteraction(
    private val pageMeta: PageMeta?,
    private val puzzleId: String?,
    private val elementName: String?,
    private val region: String?
) : AnalyticsEvent {
    fun getPageMeta() = pageMeta

    fun toEt2Event(): Et2Event {
        // The subject comes from INTERACTION itself and no clickType is set; any null argument is
        // passed on as null into Et2EventData.
        return Et2Event(
            subject = action.getActionType(),
            Et2EventData(
                elementLabel = elementName,
                section = region,
                contentId = puzzleId
            )
        )
    }

    val action: EventAction get() = EventAction.INTERACTION

    companion object {
    }
}
