/*
 * Timer event that Et2Reportable maps to an Et2Event whose element label comes from the
 * TimerAction, plus the puzzle id.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class PuzzleTimerEvent(
    source: EventSource,
    val timerAction: TimerAction,
    val puzzleId: String,
    override val pageMeta: ET2PageMeta,
    val elementName: String?
) : SourcedAnalyticsEvent(source), Et2Reportable {
    /**
     * The subject is EventAction.INTERACTION's value rather than a literal string, and
     * timerAction.actionLabel picks the element label for each TimerAction.
     */
    override fun toEvent(): Et2Event {
        // A non-null elementName argument wins; otherwise the source's value is used, or null
        // without a source.
        val elementName =  this.elementName ?: eventSource?.value
        return Et2Event(
            subject = EventAction.INTERACTION.value,
            et2EventData = Et2EventData(
                elementName = elementName,
                elementLabel = timerAction.actionLabel,
                puzzleID = puzzleId
            )
        )
    }
}
