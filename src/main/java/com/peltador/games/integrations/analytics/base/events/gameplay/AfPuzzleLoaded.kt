/*
 * Puzzle-load event keyed by source and puzzle id, with a PuzzleType derived once from the source.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

class AfPuzzleLoaded(
    val source: EventSource,
    val puzzleId: String
) : SourcedAnalyticsEvent(source) {
    /**
     * For any source other than DAILY_GAME, MINI_GAME or MIDI_GAME, toPuzzleType calls
     * shouldNotBeHere and gives null.
     */
    val puzzleType: PuzzleType? = source.toPuzzleType()

    /**
     * Only source and puzzleId are compared; puzzleType follows from source, so it needs no
     * separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AfPuzzleLoaded) return false

        if (source != other.source) return false
        if (puzzleId != other.puzzleId) return false

        return true
    }

    /**
     * Matches equals by hashing only source and puzzleId; for example, hashes 1 and 2 give 31*1+2
     * = 33.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + puzzleId.hashCode()
        return result
    }

    override fun toString(): String {
        return "AfPuzzleLoaded(source=$source, puzzleId=$puzzleId)"
    }
}
