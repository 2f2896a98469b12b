/*
 * Reports a click on the next-game CTA as an INTERACTION Et2Event of type CLICK, with the context
 * fixed to spelling-bee. The location becomes the element name and the origin becomes the name.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class VictorySpellingBeeCTAInteraction(
        override val pageMeta: ET2PageMeta,
        private val location: String?,
        private val origin: String?
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = EventAction.INTERACTION.value,
            et2EventData = Et2EventData(
                    elementName = location,
                    name = origin.orEmpty(),
                    elementLabel = "next-game",
                    type = EventAction.CLICK.value,
                    context = "spelling-bee"
            )
    )
}
