/*
 * Reports a date choice on the leaderboard. create turns a SelectionDate into its string form and
 * stores it with the page and the DateSource, and et2Event packs these into an Et2Event whose
 * subject is INTERACTION while its interaction field carries the CLICK action.
 */
package com.peltador.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

internal class LeaderboardDateSelectionEvent private constructor(
    override val pageMeta: PageMeta,
    private val selectedDate: String,
    private val dateSource: DateSource
) : AnalyticsEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.CLICK

    /**
     * eventName holds the formatted date, and assetId holds the source text, either "calendar" or
     * "arrow".
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            subject = EventAction.INTERACTION.getActionType(),
            et2EventData = Et2EventData(
                eventName = selectedDate,
                assetId = dateSource.sourceValue,
                module = "your-leaderboard",
                element = "choose-date",
                interaction = action.getActionType()
            )
        )

    internal companion object {
        fun create(
            pageMeta: PageMeta,
            selectedDate: SelectionDate,
            dateSource: DateSource
        ): LeaderboardDateSelectionEvent {
            // toString() yields the MM-dd-yyyy text that is stored.
            return LeaderboardDateSelectionEvent(pageMeta, selectedDate.toString(), dateSource)
        }
    }
}
