package com.peltador.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Click on the archive call to action from the daily congrats screen. Region and target are fixed
 * for every instance.
 */
class VictoryArchiveCTAInteraction(
    private val pageMeta: PageMeta?,
    private val puzzleId: String,
): AnalyticsEvent, Et2Reportable {
    override val action: EventAction = EventAction.CLICK
    private val region = "game-page"
    private val target = "archive"

    override fun getPageMeta(): PageMeta? = pageMeta

    override fun getEt2Event(): Et2Event {
        // Outer action is INTERACTION, with CLICK reported as clickType.
        return Et2Event(
            action = EventAction.INTERACTION.actionType,
            Et2EventData(
                clickType = action.actionType,
                productCode = puzzleId,
                region = region,
                target = target,
            )
        )
    }
}
