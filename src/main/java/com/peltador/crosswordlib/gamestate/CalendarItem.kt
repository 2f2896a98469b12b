/*
 * Holds the display state of one day cell in a puzzle calendar, built through the companion
 * factories rather than the constructor. Placeholder items carry day -1. Disabled items keep a
 * real day with futureOrDisabled set. Real days merge stored GameData (puzzle id, whether JSON is
 * on disk) with GameState progress, and the freshest flag survives only while progress is under 3,
 * so a started puzzle stops looking fresh.
 */
package com.peltador.crosswordlib.gamestate

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.database.entities.GameState

/**
 * Unless a factory sets them, printDate stays empty and futureOrDisabled and partOfStreak stay
 * false.
 */
data class CalendarItem(
    val dayOfMonth: Int,
    val printDate: String = "",
    val freshest: Boolean,
    val puzzleId: Int,
    val percentComplete: Long,
    val solved: Boolean,
    val star: String?,
    val onDisk: Boolean,
    val crosswordType: CrosswordType,
    val futureOrDisabled: Boolean = false,
    val partOfStreak: Boolean = false,
) {

    // A day of month of -1 marks a placeholder item
    val isPlaceholder: Boolean
        get() = dayOfMonth == -1

    companion object {
        /**
         * Filler cell for a crossword type: day and puzzleId are -1, there is no progress, the
         * star is null and nothing is on disk.
         */
        fun placeholder(crosswordType: CrosswordType): CalendarItem =
            CalendarItem(
                crosswordType = crosswordType,
                dayOfMonth = -1,
                freshest = false,
                puzzleId = -1,
                percentComplete = 0L,
                solved = false,
                star = null,
                onDisk = false,
            )

        /**
         * gameState.percentComplete must be non-null, or the !! throws. Freshness holds only below
         * 3: with freshest true, progress 2 keeps it true and progress 3 turns it false. onDisk is
         * true only when jsonData is present.
         */
        fun fromGameState(
            gameForDay: GameData,
            gameState: GameState,
            dayOfMonth: Int,
            printDate: String,
            crosswordType: CrosswordType,
            freshest: Boolean,
            partOfStreak: Boolean,
        ): CalendarItem =
            CalendarItem(
                dayOfMonth = dayOfMonth,
                printDate = printDate,
                freshest = freshest && gameState.percentComplete!! < 3L,
                puzzleId = gameForDay.puzzleId,
                percentComplete = gameState.percentComplete!!,
                solved = gameState.solved,
                star = gameState.status,
                onDisk = gameForDay.jsonData != null,
                crosswordType = crosswordType,
                partOfStreak = partOfStreak,
            )

        /**
         * For a day with puzzle data but no saved state, progress is zero, the puzzle is unsolved
         * and the star is empty rather than null. freshest passes through unchanged and
         * partOfStreak stays false.
         */
        fun fromGameData(
            gameForDay: GameData,
            dayOfMonth: Int,
            printDate: String,
            crosswordType: CrosswordType,
            freshest: Boolean,
        ): CalendarItem =
            CalendarItem(
                dayOfMonth = dayOfMonth,
                printDate = printDate,
                freshest = freshest,
                puzzleId = gameForDay.puzzleId,
                percentComplete = 0L,
                solved = false,
                star = "",
                onDisk = gameForDay.jsonData != null,
                crosswordType = crosswordType,
            )

        /**
         * Copes with missing inputs: without a gameState, progress is 0, the puzzle is unsolved
         * and the star is null; without gameData, puzzleId is -1 and onDisk is false.
         */
        fun create(
            dayOfMonth: Int,
            printDate: String,
            crosswordType: CrosswordType,
            freshest: Boolean,
            partOfStreak: Boolean,
            gameState: GameState?,
            gameData: GameData?,
        ): CalendarItem {
            val percentComplete = gameState?.percentComplete ?: 0
            return CalendarItem(
                dayOfMonth = dayOfMonth,
                printDate = printDate,
                crosswordType = crosswordType,
                partOfStreak = partOfStreak,
                freshest = freshest && percentComplete < 3,
                percentComplete = percentComplete,
                onDisk = gameData?.jsonData != null,
                puzzleId = gameData?.puzzleId ?: -1,
                solved = gameState?.solved == true,
                star = gameState?.status,
            )
        }

        /**
         * Keeps the real day, so isPlaceholder is false, but sets futureOrDisabled and carries no
         * puzzle or progress.
         */
        fun disabled(dayOfMonth: Int, crosswordType: CrosswordType): CalendarItem =
            CalendarItem(
                crosswordType = crosswordType,
                dayOfMonth = dayOfMonth,
                freshest = false,
                puzzleId = -1,
                percentComplete = 0L,
                solved = false,
                star = null,
                onDisk = false,
                futureOrDisabled = true,
            )
    }
}
