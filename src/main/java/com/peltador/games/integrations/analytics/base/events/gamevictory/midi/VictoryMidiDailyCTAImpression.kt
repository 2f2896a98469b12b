/*
 * Builds a constant impression event for the next-game element shown in the game-page region. Both
 * its label and its context hold the midi-page literal.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.midi

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMidiDailyCTAImpression(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {
    /**
     * Unlike the gold-star impression, this one also sets type to the IMPRESSION value, so subject
     * and type carry the same action value.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.IMPRESSION.value,
        et2EventData = Et2EventData(
            name = "next-game",
            region = "game-page",
            label = "midi-page",
            type = EventAction.IMPRESSION.value,
            context = "midi-page"
        )
    )
}
