package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

/**
 * An impression of the congrats modal's call to play another crossword: shown on [sourceHost]'s
 * page, it leads to [sinkHost]'s (the page names of CrosswordType.pageSourceFor).
 */
class VictoryCFWCTAImpression(
    override val pageMeta: ET2PageMeta,
    private val sourceHost: String,
    private val sinkHost: String,
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
        subject = EventAction.IMPRESSION.value,
        et2EventData = Et2EventData(
            name = "congrats-modal",
            region = sourceHost,
            label = sinkHost
        )
    )
}
