/*
 * Reports interactions with the your-leaderboard area. The private constructor pairs a PageMeta
 * with a label string, and four companion factories each supply one fixed label, so the et2Event
 * getter always emits eventName your-leaderboard with that label as assetId.
 */
package com.peltador.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

internal class YourLeaderboardInteractions private constructor(
    override val pageMeta: PageMeta,
    private val label: String
) : AnalyticsEvent, Et2Reportable {
    /**
     * Fixed to INTERACTION, and its getActionType() becomes the Et2Event subject.
     */
    val action: EventAction = EventAction.INTERACTION

    /**
     * Built fresh on every read.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            subject = action.getActionType(),
            et2EventData = Et2EventData(
                eventName = "your-leaderboard",
                assetId = label
            )
        )

    internal companion object {
        // The factories differ only in the label: add-friends, manage-friends, mini-leaderboard or
        // subscribe. A new case needs a new factory here.
        fun addFriends(pageType: PageMeta): YourLeaderboardInteractions {
            return YourLeaderboardInteractions(
                pageType,
                "add-friends"
            )
        }

        fun manageFriends(pageType: PageMeta): YourLeaderboardInteractions {
            return YourLeaderboardInteractions(
                pageType,
                "manage-friends"
            )
        }

        fun miniLeaderboard(pageType: PageMeta): YourLeaderboardInteractions {
            return YourLeaderboardInteractions(
                pageType,
                "mini-leaderboard"
            )
        }

        fun subscribe(pageType: PageMeta): YourLeaderboardInteractions {
            return YourLeaderboardInteractions(
                pageType,
                "subscribe"
            )
        }
    }
}
