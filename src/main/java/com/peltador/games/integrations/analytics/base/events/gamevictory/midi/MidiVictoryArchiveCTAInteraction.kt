/*
 * Builds an interaction event for a click on the archive element of the midi page. It matches the
 * game-page archive event in the daily package except for the element name.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.midi

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class MidiVictoryArchiveCTAInteraction(override val pageMeta: ET2PageMeta, private val target: String) : AnalyticsEvent, Et2Reportable {
    /**
     * An elementName of midi-page is what separates this event from its daily counterpart when
     * both carry the same target.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "midi-page",
            elementLabel = "archive",
            type = EventAction.CLICK.value,
            context = target
        )
    )
}
