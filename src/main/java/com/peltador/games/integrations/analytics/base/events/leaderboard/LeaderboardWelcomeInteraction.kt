/*
 * Reports choices made under leaderboard-welcome. The private constructor takes a PageMeta and a
 * label, and only createAccount and logIn can supply that label, so assetId is always
 * create-account or log-in.
 */
package com.peltador.games.integrations.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * As a LeaderboardEvent it can be grouped with the other leaderboard events.
 */
internal class LeaderboardWelcomeInteraction private constructor(
    override val pageMeta: PageMeta,
    private val label: String
) : LeaderboardEvent, Et2Reportable {

    val action: EventAction = EventAction.INTERACTION

    /**
     * type comes from the INTERACTION action's actionType, and the event is computed on each read.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            type = action.actionType,
            et2EventData = Et2EventData(
                eventName = "leaderboard-welcome",
                assetId = label
            )
        )

    internal companion object {
        fun createAccount(pageType: PageMeta): LeaderboardWelcomeInteraction {
            return LeaderboardWelcomeInteraction(
                pageType,
                "create-account"
            )
        }

        fun logIn(pageType: PageMeta): LeaderboardWelcomeInteraction {
            return LeaderboardWelcomeInteraction(
                pageType,
                "log-in"
            )
        }
    }
}
