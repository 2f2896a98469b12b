/*
 * Builds a WelcomePuzzleInfo by reading the puzzle's stored game data and its progress record on
 * the IO dispatcher, then merging them. Missing game data throws DataNotFoundException; missing
 * progress gives 0 percent, not completed and Unsolved.
 */
package com.peltador.games.data.library.repositories.welcomeMoment

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SolvedState
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.loadGameData
import com.peltador.games.data.library.networking.toCrosswordType

import java.time.LocalDate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class GetWelcomePuzzleInfoUseCaseImpl @Inject constructor(
    private val crosswordProgressDao: CrosswordProgressDao,
    private val gameDatabaseDao: GameDatabaseDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : GetWelcomePuzzleInfoUseCase {
    override suspend fun getWelcomePuzzleInfo(
        puzzleId: PuzzleReference.Id,
        crosswordType: CrosswordType
    ): WelcomePuzzleInfo =
        withContext(ioDispatcher) {
            // Game data is required, so its absence throws rather than returning a partial result.
            val gameData = gameDatabaseDao.loadGameData(puzzleId)
                ?: throw DataNotFoundException("Game data with id :$puzzleId not found")

            // Only the first value the progress flow emits is used, or null if it completes empty;
            // later updates are not observed.
            val progress = crosswordProgressDao.getCrosswordProgressFlow(puzzleId.value).firstOrNull()

            // Completion needs both a first solve time and a fraction of exactly 1.0; a full grid
            // without a solve time counts as not completed.
            val isCompleted =
                progress?.firstSolveTimeInSeconds != null && progress.completionFraction == 1.0

            // toInt truncates, so a fraction of 0.999 gives 99, not 100.
            val calculatedPercentComplete = progress?.let {
                (it.completionFraction * 100.0).toInt()
            } ?: 0

            val calculatedSolvedState = progress?.star ?: SolvedState.Unsolved
            WelcomePuzzleInfo(
                puzzleId = PuzzleReference.Id(puzzleId.value),
                crosswordType = gameData.publishType!!.toCrosswordType(),
                percentComplete = calculatedPercentComplete,
                isCompleted = isCompleted,
                solvedState = calculatedSolvedState,
                printDate = gameData.printDate?.let { LocalDate.parse(it) },
                author = gameData.author,
                editor = gameData.editor,
                title = gameData.title
            )
        }

    class DataNotFoundException(message: String) : RuntimeException(message)
}
