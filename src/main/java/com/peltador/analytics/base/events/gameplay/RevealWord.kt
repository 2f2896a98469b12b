/*
 * Records that the current word was revealed, carrying the word itself alongside the puzzle id and
 * the game source. Unlike the Et2Reportable events here, it exposes no et2Event property, so
 * callers must invoke buildEvent to get the payload. The page meta is kept in pageType, which
 * buildEvent does not read. The companion factories are the only way to construct one, and they
 * convert the integer id to a string.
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
 * Captures events for when the current word has been revealed
 * */
class RevealWord private constructor(
    eventSource: EventSource, private val puzzleId: String, private val revealedWord: String,
    val pageType: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent {
    val action: EventAction
        get() = EventAction.INTERACTION

    /**
     * orEmpty swaps a null source for a non-null string, and the revealed word goes into
     * elementName.
     */
    fun buildEvent(): Et2Event {
        // Source and event name go in the second and fifth fields of the event data
        return Et2Event(
            action.name, Et2EventData(
                null, eventSource?.getSource().orEmpty(), null, null, eventName,
                elementName = revealedWord,
                puzzleId = puzzleId
            )
        )
    }

    val eventName: String
        get() = "reveal-word"

    companion object {
        /**
         * Passes wordRevealed through as the revealed word; for example, 12 becomes the puzzle id
         * "12" with the DAILY_GAME source.
         */
        fun createDaily(
            puzzleId: Int, wordRevealed: String, pageType: PageMeta?
        ): RevealWord {
            return RevealWord(
                EventSource.DAILY_GAME, puzzleId.toString(), wordRevealed, pageType
            )
        }

        fun createMini(
            puzzleId: Int, revealedWord: String, pageType: PageMeta?
        ): RevealWord {
            return RevealWord(
                EventSource.MINI_GAME, puzzleId.toString(), revealedWord, pageType
            )
        }
    }
}
