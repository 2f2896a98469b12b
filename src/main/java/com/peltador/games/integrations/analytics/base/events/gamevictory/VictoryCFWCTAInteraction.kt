/*
 * Reports a click on the free-xwd-week CTA as an INTERACTION Et2Event of type CLICK, carrying the
 * location as element name and the puzzle ID as context.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class VictoryCFWCTAInteraction(
        override val pageMeta: ET2PageMeta,
        private val location: String?,
        private val puzzleId: String?
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = EventAction.INTERACTION.value,
            et2EventData = Et2EventData(
                    elementName = location,
                    elementLabel = "free-xwd-week-cta",
                    type = EventAction.CLICK.value,
                    context = puzzleId
            )
    )
}
