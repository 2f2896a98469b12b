/*
 * Joins a puzzle's saved game state with its stored game data into one WelcomePuzzleInfo, reading
 * both on the injected IO dispatcher. The state supplies progress and solved status, and the game
 * data supplies type, print date and credits. A missing record of either kind fails the call with
 * DataNotFoundException rather than yielding partial info.
 */
package com.peltador.crossword.data.library.repositories.welcomeMoment

import com.peltador.games.data.library.repositories.welcomeMoment.WelcomePuzzleInfo

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.crossword.PuzzleReference
import com.peltador.games.common.SolvedState
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.loadGameData
import com.peltador.crossword.data.library.networking.models.toCrosswordType
import com.peltador.games.common.toPuzzleReferenceId

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetWelcomePuzzleInfoUseCaseImpl @Inject constructor(
    private val gameStateDao: GameStateDao,
    private val gameDatabaseDao: GameDatabaseDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : GetWelcomePuzzleInfoUseCase {

    override suspend fun getWelcomePuzzleInfo(puzzleId: PuzzleReference.Id): WelcomePuzzleInfo =
        withContext(ioDispatcher) {
            // Looked up first, so a puzzle with no saved state fails before its game data is
            // loaded.
            val gameState =
                gameStateDao.getGameStateForPuzzle(puzzleId.id) ?: throw DataNotFoundException(
                    "Puzzle progress with id :$puzzleId not found"
                )
            val gameDataDao = gameDatabaseDao.loadGameData(puzzleId)
                ?: throw DataNotFoundException("Game data with id :$puzzleId not found")

            // A null percentComplete becomes 0. A null publishType makes the !! throw
            // NullPointerException, and a printDate that is not in ISO yyyy-MM-dd form makes
            // LocalDate.parse throw.
            WelcomePuzzleInfo(
                puzzleId = gameState.puzzleId.toPuzzleReferenceId(),
                crosswordType = gameDataDao.publishType!!.toCrosswordType(),
                percentComplete = gameState.percentComplete?.toInt() ?: 0,
                isCompleted = gameState.solved,
                solvedState = SolvedState.fromValue(gameState.status),
                printDate = gameDataDao.printDate?.let(LocalDate::parse),
                editor = gameDataDao.editor,
                author = gameDataDao.author,
                title = gameDataDao.title
            )
        }

    /**
     * Unchecked, so it propagates out of the suspend call to whoever awaits it.
     */
    class DataNotFoundException(message: String) : RuntimeException(message)
}
