/*
 * Reports a click on the congrats subscribe element as an INTERACTION Et2Event of type CLICK, with
 * the element name fixed to game-page.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class DailyVictorySubscribeInteraction(
    override val pageMeta: ET2PageMeta,
    private val subscribeLabel: String
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = "game-page",
            elementLabel = "congrats-subscribe",
            type = EventAction.CLICK.value,
            context = subscribeLabel
        )
    )
}
