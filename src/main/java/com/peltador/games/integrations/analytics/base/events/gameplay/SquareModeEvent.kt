/*
 * Records a square mode interaction and maps it to an INTERACTION Et2Event, with the answer sent
 * as the puzzle ID. The constructor takes answer and mode before source, an order that differs
 * from the reveal events.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class SquareModeEvent internal constructor(
        val answer: String?,
        val mode: SquareMode,
        source: EventSource,
        override val pageMeta: ET2PageMeta,
        val location: String?
) : SourcedAnalyticsEvent(source), Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = "INTERACTION",
            et2EventData = Et2EventData(
                    elementName = location ?: eventSource?.value,
                    elementLabel = mode.label,
                    puzzleID = answer
            )
    )
}
