/*
 * Records that the current square was revealed, as an analytics interaction event for one puzzle.
 * The constructor is private, so the companion factories are the entry points. They turn the
 * integer puzzle id into a string and choose the daily or mini source.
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
 * Captures events for when the current square has been revealed
 * */
class RevealSquareEvent private constructor(
    private val puzzleId: String,
    eventSource: EventSource,
    override val pageMeta: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.INTERACTION

    /**
     * Assembled on each read. The interaction type is always "reveal-square", so events differ
     * only by source tag and puzzle id; for example, createMini(7, meta) gives the MINI_GAME tag
     * and the id "7".
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            action.name, Et2EventData(
                elementTag = eventSource?.getSource(), interactionType = eventName, puzzleId = puzzleId
            )
        )

    val eventName: String
        get() = "reveal-square"

    companion object {
        fun createDaily(puzzleId: Int, pageType: PageMeta?): RevealSquareEvent {
            return RevealSquareEvent(puzzleId.toString(), EventSource.DAILY_GAME, pageType)
        }

        fun createMini(puzzleId: Int, pageType: PageMeta?): RevealSquareEvent {
            return RevealSquareEvent(puzzleId.toString(), EventSource.MINI_GAME, pageType)
        }
    }
}
