/*
 * Reports the next step of picking a leaderboard display name. create wraps a PageMeta, and
 * et2Event builds an Et2Event whose type is the INTERACTION action's actionType, with the event
 * name leaderboard-display-name-pick and assetId next.
 */
package com.peltador.games.integrations.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

internal class ChooseLeaderboardDisplayName private constructor(override val pageMeta: PageMeta) :
    AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.INTERACTION

    /**
     * Uses type and actionType from this package's Et2Event and EventAction, not subject and
     * getActionType().
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            type = action.actionType,
            et2EventData = Et2EventData(
                eventName = "leaderboard-display-name-pick",
                assetId = "next"
            )
        )

    internal companion object {
        fun create(pageType: PageMeta): ChooseLeaderboardDisplayName {
            return ChooseLeaderboardDisplayName(pageType)
        }
    }
}
