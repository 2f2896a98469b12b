/*
 * Records a reveal-square action and maps it to an INTERACTION Et2Event labelled reveal-square,
 * placing the answer in the puzzleID field while pageMeta fulfils Et2Reportable.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class RevealSquareEvent internal constructor(
        source: EventSource,
        override val pageMeta: ET2PageMeta,
        val answer: String?,
        val location: String?
) : SourcedAnalyticsEvent(source), Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = "INTERACTION",
            et2EventData = Et2EventData(
                    elementName = location ?: eventSource?.value,
                    elementLabel = "reveal-square",
                    puzzleID = answer
            )
    )
}
