/*
 * Holds the archive sheet's state in a private mutable flow and exposes it read-only. Switching
 * the crossword type is the only change offered here, and it copies the state while keeping every
 * other field.
 */
package com.peltador.crosswords.features.home.archive

import androidx.lifecycle.ViewModel
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.designsystem.components.dategrid.DateRange
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ArchiveBottomSheetViewModel : ViewModel() {
    /**
     * The initial state is built once at construction from the current month and today's date, so
     * those values do not advance while the view model lives. Puzzle entries cover today and the
     * four days before.
     */
    private val mutableState = MutableStateFlow(
        ArchiveBottomState(
            crosswordType = CrosswordType.DAILY,
            yearMonth = YearMonth.now(),
            availableDates = DateRange.Complete(LocalDate.of(2021, 6, 1), LocalDate.now()),
            puzzles = mapOf(
                LocalDate.now() to PlaceholderForPuzzleState.Started(30),
                LocalDate.now().minusDays(1) to PlaceholderForPuzzleState.Complete,
                LocalDate.now().minusDays(2) to PlaceholderForPuzzleState.NotStarted,
                LocalDate.now().minusDays(3) to PlaceholderForPuzzleState.NotStarted,
                LocalDate.now().minusDays(4) to PlaceholderForPuzzleState.Complete,
            )
        )
    )
    val state: StateFlow<ArchiveBottomState> = mutableState.asStateFlow()

    fun updateCrosswordType(crosswordType: CrosswordType) {
        // update retries the copy if another update lands in between, so concurrent calls do not
        // lose each other's changes.
        mutableState.update { it.copy(crosswordType = crosswordType) }
    }
}
