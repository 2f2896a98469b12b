/*
 * Reports the hardregiwall event for the leaderboard-welcome module. create wraps a PageMeta, and
 * et2Event sets eventName and moduleFirstRendered but no assetId, with the INTERACTION action as
 * type.
 */
package com.peltador.games.integrations.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * Implements LeaderboardEvent, so it can be handled wherever that marker type is expected.
 */
internal class LeaderboardFrictionEvent private constructor(override val pageMeta: PageMeta) :
    LeaderboardEvent, Et2Reportable {
    val action: EventAction = EventAction.INTERACTION

    override val et2Event: Et2Event
        get() = Et2Event(
            type = action.actionType,
            et2EventData = Et2EventData(
                eventName = "hardregiwall",
                moduleFirstRendered = "leaderboard-welcome"
            )
        )

    internal companion object {
        fun create(pageType: PageMeta): LeaderboardFrictionEvent {
            return LeaderboardFrictionEvent(pageType)
        }
    }
}
