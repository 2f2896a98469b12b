/*
 * Info-button click event that implements AnalyticsEvent directly and keeps its own eventSource
 * instead of extending SourcedAnalyticsEvent.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class PuzzleInfoInteraction(
    val eventSource: EventSource,
    override val pageMeta: ET2PageMeta,
    val puzzleId: String,
    val elementName: String?
) : AnalyticsEvent, Et2Reportable {
    /**
     * Subject comes from EventAction.INTERACTION and type from EventAction.CLICK, so, unlike
     * CheckPuzzleEvent or AutoCheckEvent, this event also fills type.
     */
    override fun toEvent(): Et2Event {
        val eventType = EventAction.INTERACTION.value
        val action = EventAction.CLICK.value
        // Takes the given elementName first and otherwise falls back to this class's own
        // eventSource value.
        val elementName = this.elementName ?: eventSource?.value
        // The element label is always info; the click type and the puzzle id complete the payload.
        return Et2Event(
            subject = eventType,
            et2EventData = Et2EventData(
                type = action,
                elementName = elementName,
                elementLabel = "info",
                puzzleID = puzzleId
            )
        )
    }
}
