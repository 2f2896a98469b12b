/*
 * Builds a fixed interaction event for a click on the next-game element of the game page. Its
 * context is always set to the midi-page literal.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMidiCTAInteraction(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {
    /**
     * No constructor input reaches the payload, so every instance yields the same event data
     * regardless of which pageMeta it holds.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "game-page",
            elementLabel = "next-game",
            type = EventAction.CLICK.value,
            context = "midi-page"
        )
    )
}
