/*
 * Builds an interaction event for a click on the leaderboard element of the mini page. The
 * caller-given target is passed through as the context.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory.mini

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class VictoryMiniLeaderboardInteraction(override val pageMeta: ET2PageMeta, private val target: String) : AnalyticsEvent, Et2Reportable {
    /**
     * Each toEvent call constructs a new Et2Event, so repeated calls on one instance give separate
     * objects with the same field values.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "mini-page",
            elementLabel = "leaderboard",
            type = EventAction.CLICK.value,
            context = target
        )
    )
}
