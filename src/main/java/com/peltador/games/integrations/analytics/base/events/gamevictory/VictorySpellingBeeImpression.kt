/*
 * Reports an impression of the next-game element as an IMPRESSION Et2Event named next-game with
 * label spelling-bee.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class VictorySpellingBeeImpression(
        override val pageMeta: ET2PageMeta,
        private val location: String?
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = EventAction.IMPRESSION.value,
            et2EventData = Et2EventData(
                    name = "next-game",
                    region = location,
                    label = "spelling-bee"
            )
    )
}
