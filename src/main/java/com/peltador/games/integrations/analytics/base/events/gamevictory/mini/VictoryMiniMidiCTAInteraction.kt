/*
 * Builds a fixed interaction event for a click on the next-game element of the mini page. Its
 * context is set to the midi-page literal.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.mini

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMiniMidiCTAInteraction(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {
    /**
     * Apart from elementName, this matches the game-page next-game event, which also sends
     * midi-page as its context.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "mini-page",
            elementLabel = "next-game",
            type = EventAction.CLICK.value,
            context = "midi-page"
        )
    )
}
