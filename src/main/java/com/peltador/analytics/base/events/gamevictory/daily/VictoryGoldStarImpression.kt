/*
 * Describes the congratulations modal for the daily puzzle on the game page. It carries the streak
 * and the solve time difference as text in the Et2Event.
 */
package com.peltador.analytics.base.events.gamevictory.daily

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictoryGoldStarImpression(
    override val pageMeta: PageMeta?,
    private val streakCount: Int,
    private val deltaTimeDifference: DeltaTimeDifference?,
): AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.IMPRESSION
    private val elementName = "congrats-modal"
    private val region = "game-page"

    
    override val et2Event: Et2Event
        get() {
        return Et2Event(
            subject = action.getActionType(),
            Et2EventData(
                elementName = elementName,
                moduleRegion = region,
                gameName = "$streakCount",
                productCode = "$deltaTimeDifference"
            )
        )
    }
}
