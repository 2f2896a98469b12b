package com.peltador.games.integrations.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * Reports that the congrats modal on the game page was shown. The star count travels as text in
 * the label, and the time delta in the context.
 */
class VictoryGoldStarImpression(override val pageMeta: PageMeta, private val stars: Int, private val timeDelta: DeltaTimeDifference?) : AnalyticsEvent, Et2Reportable {
    /**
     * An Int star count becomes decimal text, so 3 is sent as "3"; the delta also goes out as
     * text, so 3500 is sent as "3500".
     */
    override fun toEvent() = Et2Event(
        subject = EventAction.IMPRESSION.value,
        et2EventData = Et2EventData(
            name = "congrats-modal",
            region = "game-page",
            label = stars.toString(),
            context = timeDelta?.toString()
        )
    )
}
