/*
 * Builds an interaction event for a click on the archive element of the game page. The
 * caller-given target string is passed through unchanged as the event context.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryArchiveCTAInteraction(override val pageMeta: ET2PageMeta, private val target: String) : AnalyticsEvent, Et2Reportable {
    /**
     * The subject carries the INTERACTION action value and the type carries the CLICK value. Only
     * the context varies between instances.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "game-page",
            elementLabel = "archive",
            type = EventAction.CLICK.value,
            context = target
        )
    )
}
