package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PuzzleType

/**
 * This event is logged when the user completes a Daily or Mini puzzle.
 *
 * @param puzzleType is the type of puzzle the user has completed
 * @param puzzleLevel is the completion level that is reported
 */
data class PuzzleCompleted(val puzzleType: PuzzleType, val puzzleLevel: PuzzleLevel) :
    AnalyticsEvent {

    /**
     * Both whens are exhaustive with no else, so adding a PuzzleType or PuzzleLevel fails
     * compilation until a mapping is added.
     */
    private val eventActionLazy: Lazy<EventAction> = lazy {
        when (puzzleType) {
            PuzzleType.DAILY -> when (puzzleLevel) {
                PuzzleLevel.FIRST -> EventAction.AF_PUZZLE_COMPLETED_FIRST_DAILY
                PuzzleLevel.THIRD -> EventAction.AF_PUZZLE_COMPLETED_THIRD_DAILY
            }
            PuzzleType.MINI -> when (puzzleLevel) {
                PuzzleLevel.FIRST -> EventAction.AF_PUZZLE_COMPLETED_FIRST_MINI
                PuzzleLevel.THIRD -> EventAction.AF_PUZZLE_COMPLETED_THIRD_MINI
            }
            PuzzleType.MIDI -> when (puzzleLevel) {
                PuzzleLevel.FIRST -> EventAction.AF_PUZZLE_COMPLETED_FIRST_MIDI
                PuzzleLevel.THIRD -> EventAction.AF_PUZZLE_COMPLETED_THIRD_MIDI
            }
        }
    }

    /**
     * The lazy value is computed on first read and reused, since data class fields never change.
     */
    private val resolvedEventAction: EventAction by eventActionLazy

    val eventAction: EventAction
        get() = resolvedEventAction

    /**
     * Only first and third completions have actions; other levels are not reportable.
     */
    enum class PuzzleLevel {
        FIRST,
        THIRD
    }
}
