/*
 * Emits today's Spelling Bee progress once it reaches genius rank, built on the shared
 * active-progress stream, with repeats of the same puzzle suppressed.
 */
package com.peltador.games.data.library.repositories.progress

import javax.inject.Inject

import com.peltador.games.common.SpellingBeeRank
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull

class SpellingBeeGeniusUseCase @Inject constructor(activePuzzleProgressesUseCase: ActivePuzzleProgressesUseCase) {

    /**
     * Null snapshots are dropped, and only consecutive puzzleId values are compared, so further
     * updates to an already-genius puzzle are not emitted again.
     */
    val geniusTodaySpellingBee: Flow<SpellingBeeProgress> = activePuzzleProgressesUseCase.activePuzzleProgresses.filterNotNull()
        .mapNotNull { activePuzzleAndProgress ->
            val today = LocalDate.now()
            // today is re-read for each emission; if no puzzle is printed today, nothing is
            // emitted.
            val puzzleProgress =
                activePuzzleAndProgress.spellingBeeProgress.firstOrNull { it.activePuzzle.printDate == today }
            // Ranks are compared by their level, so any rank at or above GENIUS passes;
            // lower ranks drop the emission.
            puzzleProgress?.puzzleProgress?.let { if (it.progressSummary.rank.level >= SpellingBeeRank.GENIUS.level) it else null }
        }
        .distinctUntilChangedBy(SpellingBeeProgress::puzzleId)
}
