/*
 * Builds an IMPRESSION Et2Event named congrats-modal whose region comes from the
 * VictoryImpressionType passed in. Unlike the other victory events here, pageMeta is typed as the
 * general PageMeta rather than ET2PageMeta.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * gameType is kept private and is used only to compute the region.
 */
internal class VictoryBlueStarImpression(
    override val pageMeta: PageMeta,
    private val gameType: VictoryImpressionType
) : AnalyticsEvent, Et2Reportable {
    /**
     * An IMPRESSION event from the congrats modal; the game type's region is sent as the region.
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.IMPRESSION.value,
        et2EventData = Et2EventData(
            name = "congrats-modal",
            region = gameType.getRegion()
        )
    )
}
