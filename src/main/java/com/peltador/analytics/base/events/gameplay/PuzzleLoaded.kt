package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

/**
 * Reported when a puzzle is loaded.
 *
 * @param source           is the source of the event
 * @param puzzleId         used to identify the puzzle
 * @param pageType         current page context
 */
data class PuzzleLoaded(
    val source: EventSource,
    val puzzleId: String,
    val pageType: PageMeta?
) : SourcedAnalyticsEvent(source) {

    /**
     * The puzzleType field is private and not read here, but its initializer still runs.
     */
    val eventAction = EventAction.LOAD

    /**
     * Evaluated at construction, so building this with a non-game source throws immediately.
     */
    private val puzzleType: PuzzleType = source.toPuzzleType()
}
