/*
 * Describes a click on the subscribe prompt in the congratulations view of the game page. It is
 * reported through Et2Reportable as an Et2Event that is built on each read of et2Event.
 */
package com.peltador.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class DailyVictorySubscribeInteraction(
    override val pageMeta: PageMeta?,
    private val puzzleId: String
) : AnalyticsEvent, Et2Reportable {
    val action: EventAction get() = EventAction.CLICK

    
    override val et2Event: Et2Event
        get() {
        // The subject is the INTERACTION action type, while clickType carries CLICK from action,
        // so the two fields hold different values.
        return Et2Event(
            subject = EventAction.INTERACTION.getActionType(),
            Et2EventData(
                region = "game-page",
                target = "congrats-subscribe",
                clickType = action.getActionType(),
                productCode = puzzleId,
            )
        )
    }
}
