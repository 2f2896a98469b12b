/*
 * Records the start of a game as an analytics interaction event holding the source and the puzzle
 * id. It is not Et2Reportable, so the payload comes only from an explicit buildEvent call. The
 * page meta is stored in pageType but is not placed in that payload.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

/**
 * Captures events for when a game is started
 * */
class StartGame private constructor(
    eventSource: EventSource,
    private val puzzleId: String,
    val pageType: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent {
    val action: EventAction
        get() = EventAction.INTERACTION

    fun buildEvent(): Et2Event {
        // Source and event name go in the second and fifth fields of the event data
        return Et2Event(
            action.name, Et2EventData(
                null, eventSource?.getSource().orEmpty(), null, null, eventName,
                puzzleId = puzzleId
            )
        )
    }

    val eventName: String
        get() = "start-game"

    companion object {
        /**
         * Both factories require a non-null PageMeta, even though the constructor would accept
         * null. The integer id 5 is stored as "5".
         */
        fun createDaily(puzzleId: Int, pageType: PageMeta): StartGame {
            return StartGame(EventSource.DAILY_GAME, puzzleId.toString(), pageType)
        }

        fun createMini(puzzleId: Int, pageType: PageMeta): StartGame {
            return StartGame(EventSource.MINI_GAME, puzzleId.toString(), pageType)
        }
    }
}
