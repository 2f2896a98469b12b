/*
 * Builds the ET2 event sent when the player clicks the leaderboard on the mini victory page,
 * labelled with the puzzle id. Each read of et2Event builds a new event: the subject comes from
 * the INTERACTION action type and the action type comes from the action getter.
 */
package com.peltador.analytics.base.events.gamevictory.mini

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictoryMiniLeaderboardInteraction(
    private val puzzleId: String,
    override val pageMeta: PageMeta?
) : AnalyticsEvent, Et2Reportable {
    /**
     * Fixed to CLICK. et2Event reads this getter, so changing it changes the reported action type.
     */
    val action: EventAction
        get() = EventAction.CLICK
    override val et2Event: Et2Event
        get() {
            // The subject and the action type come from two different EventAction values.
            val eventType: String = EventAction.INTERACTION.getActionType()
            val actionType: String = action.getActionType()

            val et2EventData = Et2EventData(
                eventGroup = "mini-page",
                eventType = "leaderboard",
                actionType = actionType,
                eventLabel = puzzleId
            )

            return Et2Event(
                subject = eventType,
                et2EventData = et2EventData
            )
        }
}
