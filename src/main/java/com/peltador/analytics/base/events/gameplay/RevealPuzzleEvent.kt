/*
 * Records that a whole puzzle was revealed, as an analytics interaction event. Instances come only
 * from the companion factories, since the constructor is private. Each factory turns the integer
 * puzzle id into a string and sets the daily or mini source.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Captures events for when a puzzle has been revealed
 * */
class RevealPuzzleEvent private constructor(
    private val puzzleId: String,
    eventSource: EventSource,
    override val pageMeta: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.INTERACTION

    /**
     * Rebuilt on every read from the action name, the source tag, the fixed "reveal-puzzle" type
     * and the puzzle id. The tag is null whenever eventSource is null.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            action.name, Et2EventData(
                elementTag = eventSource?.getSource(), interactionType = eventName, puzzleId = puzzleId
            )
        )

    val eventName: String
        get() = "reveal-puzzle"

    companion object {
        fun createDaily(puzzleId: Int, pageType: PageMeta?): RevealPuzzleEvent {
            return RevealPuzzleEvent(puzzleId.toString(), EventSource.DAILY_GAME, pageType)
        }

        fun createMini(puzzleId: Int, pageType: PageMeta?): RevealPuzzleEvent {
            return RevealPuzzleEvent(puzzleId.toString(), EventSource.MINI_GAME, pageType)
        }
    }
}
