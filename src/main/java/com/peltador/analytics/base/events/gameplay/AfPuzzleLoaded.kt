/*
 * Data class event with action AF_GAME that records a puzzle load; its equality uses only source
 * and puzzleId.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

data class AfPuzzleLoaded(
        val source: EventSource,
        val puzzleId: String
) : SourcedAnalyticsEvent(source) {

    /**
     * Computed once when the object is built; any source other than DAILY_GAME or MINI_GAME makes
     * toPuzzleType throw, so construction fails.
     */
    val puzzleType: PuzzleType = source.toPuzzleType()

    val eventAction: EventAction = EventAction.AF_GAME
}
