/*
 * Puzzle-load event carrying a source, an optional page meta and an optional bonus event name,
 * with value equality over all four fields.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class PuzzleLoaded(
    val source: EventSource,
    val pageMeta: ET2PageMeta?,
    val puzzleId: String,
    val bonusEventName: String?
) : SourcedAnalyticsEvent(source) {
    /**
     * The result is discarded, so the call matters only for its side effect: a source other than
     * DAILY_GAME, MINI_GAME or MIDI_GAME reaches shouldNotBeHere during construction.
     */
    init {
        // Checks that the source maps to a puzzle type
        source.toPuzzleType()
    }

    /**
     * Unlike AfPuzzleLoaded, pageMeta and bonusEventName also count, so loads of the same puzzle
     * from different pages compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PuzzleLoaded) return false

        return source == other.source && puzzleId == other.puzzleId &&
            pageMeta == other.pageMeta && bonusEventName == other.bonusEventName
    }

    /**
     * Folds the same four fields as equals with the multiplier 31; a null pageMeta or
     * bonusEventName contributes 0.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + puzzleId.hashCode()
        result = 31 * result + (pageMeta?.hashCode() ?: 0)
        result = 31 * result + (bonusEventName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PuzzleLoaded(source=$source, puzzleId=$puzzleId, pageType=$pageMeta, bonusEventName=$bonusEventName)"
    }
}
