/*
 * Auto-check toggle event that, through Et2Reportable, becomes an INTERACTION Et2Event labelled
 * auto-check for the given puzzle id.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class AutoCheckEvent(source: EventSource,
                     val puzzleId: String,
                     val enabled: Boolean,
                     override val pageMeta: ET2PageMeta,
                     val elementName: String?
) : SourcedAnalyticsEvent(source), Et2Reportable {

    override fun toEvent(): Et2Event {
        // The explicit elementName wins; if it is null the source's value is used, and the result
        // stays null if eventSource is null too.
        val elementName =  this.elementName ?: eventSource?.value
        // enabled true gives label turn-on and false gives turn-off, so the toggle state reaches
        // the payload only through this label.
        return Et2Event(
            subject = "INTERACTION",
            et2EventData = Et2EventData(
                label = if(this.enabled) { "turn-on" } else { "turn-off" },
                elementName = elementName,
                elementLabel = "auto-check",
                puzzleID = puzzleId

            )
        )
    }
}
