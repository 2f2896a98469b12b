/*
 * Reports a join-friend-leaderboard interaction. Callers get an instance only through the
 * companion's create, and reading et2Event turns the fixed INTERACTION action and two constant
 * strings into an Et2Event.
 */
package com.peltador.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

internal class AddFriendToLeaderboard private constructor(override val pageMeta: PageMeta) :
    AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.INTERACTION

    /**
     * Built anew on each read, with subject taken from the action's getActionType().
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            subject = action.getActionType(),
            et2EventData = Et2EventData(
                eventName = "join-friend-leaderboard",
                assetId = "request-to-join"
            )
        )

    internal companion object {
        // The parameter named pageType is a PageMeta and becomes the event's pageMeta.
        fun create(pageType: PageMeta): AddFriendToLeaderboard {
            return AddFriendToLeaderboard(pageType)
        }
    }
}
