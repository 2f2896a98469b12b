package com.peltador.analytics.base.events.leaderboard

import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

internal class ChooseLeaderboardDisplayName private constructor(override val pageMeta: PageMeta) :
    AnalyticsEvent, Et2Reportable {
    override val action: EventAction = EventAction.INTERACTION

    /**
     * Recomputed on each read; the event name and asset id are fixed strings, so every instance
     * reports the same payload apart from pageMeta.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            type = action.actionType,
            eventData = Et2EventData(
                eventName = "leaderboard-display-name-pick",
                assetId = "next"
            )
        )

    internal companion object {
        // Only way to build this event, since the constructor is private.
        fun create(pageType: PageMeta): ChooseLeaderboardDisplayName {
            return ChooseLeaderboardDisplayName(pageType)
        }
    }
}
