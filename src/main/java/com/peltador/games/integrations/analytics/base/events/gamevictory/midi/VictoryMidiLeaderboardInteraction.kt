/*
 * Builds an interaction event for a click on the leaderboard element of the midi page. The
 * caller-supplied target string is used as the context.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.midi

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMidiLeaderboardInteraction(override val pageMeta: ET2PageMeta, private val target: String) : AnalyticsEvent, Et2Reportable {
    /**
     * The mini-page leaderboard event has the same shape as this one, and only elementName differs
     * between them.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "midi-page",
            elementLabel = "leaderboard",
            type = EventAction.CLICK.value,
            context = target
        )
    )
}
