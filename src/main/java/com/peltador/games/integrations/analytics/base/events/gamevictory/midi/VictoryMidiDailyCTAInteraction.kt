/*
 * Builds a fixed interaction event for a click on the next-game element of the midi page. Its
 * context points back to the game page.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.midi

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMidiDailyCTAInteraction(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {
    /**
     * Of these victory events, only this one sets both elementName and name, with name set to the
     * softpaywall literal.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "midi-page",
            elementLabel = "next-game",
            type = EventAction.CLICK.value,
            context = "game-page",
            name = "softpaywall"
        )
    )
}
