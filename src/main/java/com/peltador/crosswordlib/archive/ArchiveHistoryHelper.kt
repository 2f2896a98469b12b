/*
 * Decides from dates whether an archive month may be opened and whether an earlier month can be
 * reached, using tomorrow's publication window and each type's earliest puzzle date.
 */
package com.peltador.crosswordlib.archive

import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.repositories.archive.getEarliestPuzzle
import com.peltador.crosswordlib.gamestate.PuzzlePublicationDateHelper
import java.time.LocalDate
import java.time.ZonedDateTime

class ArchiveHistoryHelper(private val publicationDateHelper: PuzzlePublicationDateHelper) {
    fun isArchiveAccessible(currentDate: LocalDate): Boolean {
        // ZonedDateTime.now() uses the system default zone. Access holds once the day a month
        // after currentDate is on or before today, or when now falls strictly inside tomorrow's
        // publication window.
        val currentTime = ZonedDateTime.now()
        val (startWindow, endWindow) = publicationDateHelper.publicationWindowForTomorrow()
        val currentMonthIsBeforeNow =
            currentDate.plusMonths(1) <= currentTime.toLocalDate()
        val currentTimeBetweenStartAndEnd =
            currentTime.isBefore(endWindow) && currentTime.isAfter(startWindow)

        return currentMonthIsBeforeNow || currentTimeBetweenStartAndEnd
    }

    fun isMonthNavigable(
        selectedPuzzleType: CrosswordType,
        currentDate: LocalDate
    ): Boolean {
        val earliestPuzzleDate = selectedPuzzleType.getEarliestPuzzle()
        // For example, with the earliest puzzle in month 3 of year Y, a currentDate in month 4 of
        // Y gives month 3, so the result is true; month 3 of Y gives month 2, so it is false.
        val currentMonthMinusOne = currentDate.minusMonths(1)
        return currentMonthMinusOne.year > earliestPuzzleDate.year ||
                (currentMonthMinusOne.year == earliestPuzzleDate.year &&
                    currentMonthMinusOne.monthValue >= earliestPuzzleDate.monthValue)
    }
}
