/*
 * Builds a constant impression event for the congrats-modal element in the mini-page region. It
 * names midi-page as both the label and the context.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.mini

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMidiMiniCTAImpression(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {
    /**
     * This shares the congrats-modal name with the gold-star impression, but its region is
     * mini-page rather than game-page. Its label is a fixed page literal instead of a star count.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.IMPRESSION.value,
        et2EventData = Et2EventData(
            name = "congrats-modal",
            region = "mini-page",
            label = "midi-page",
            type = EventAction.IMPRESSION.value,
            context = "midi-page"
        )
    )
}
