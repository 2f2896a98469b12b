/*
 * Returns stored game data for a puzzle reference, downloading and persisting it first when the
 * local database lacks it. Each lookup reads the DAO, on a miss calls the Rx preloader by id or by
 * publish date and type, then reads the DAO again. Database and download work run on the injected
 * IO dispatcher. The batch method runs one such lookup per reference concurrently.
 */
package com.peltador.games.data.library.repositories

import com.peltador.android.internal.common.coroutines.IoDispatcher

import javax.inject.Inject

import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.loadGameData
import com.peltador.games.data.library.database.entities.GameData
import com.peltador.games.data.library.networking.value
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.repositories.todayPuzzleId.TodayCrosswordPuzzleIdProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

class PuzzlePreloader @Inject constructor(
    private val gamePreloaderRx: GamePreloaderRx,
    private val gameDatabaseDao: GameDatabaseDao,
    private val puzzleIdProvider: TodayCrosswordPuzzleIdProvider,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Suspends until the Rx source emits and keeps its first value; an error from the source is
     * rethrown to the caller.
     */
    private suspend fun downloadAndPersistGameOrError(gameId: Int): Game = withContext(ioDispatcher) {
        gamePreloaderRx
            .downloadAndPersistGameOrError(gameId).asFlow()
            .first()
    }

    private suspend fun downloadAndPersistGameWithDateAndTypeOrError(
        publishDate: String,
        publishType: String
    ): Game = withContext(ioDispatcher) {
        gamePreloaderRx
            .downloadAndPersistGameWithDateAndTypeOrError(publishDate, publishType).asFlow()
            .first()
    }

    private suspend fun obtainGame(puzzleReference: PuzzleReference) = withContext(ioDispatcher) {
        gameDatabaseDao.loadGameData(puzzleReference)
    }

    suspend fun downloadAndPersistGames(
        puzzleReferences: List<PuzzleReference>
    ) {
        coroutineScope {
            // Inside coroutineScope, one failing lookup cancels the rest and awaitAll rethrows it.
            // Duplicate references each run their own lookup and may download twice.
            puzzleReferences.map { puzzleRef ->
                async { getOrDownloadGameData(puzzleRef) }
            }.awaitAll()
        }
    }

    suspend fun getOrDownloadGameData(puzzleReference: PuzzleReference): GameData {
        obtainGame(puzzleReference)?.let {
            return it
        }

        // The returned Game is ignored. The call only fills the database, and the type is sent
        // lowercased.
        when (puzzleReference) {
            is PuzzleReference.Id -> downloadAndPersistGameOrError(puzzleReference.value)
            is PuzzleReference.PublishDateAndType -> downloadAndPersistGameWithDateAndTypeOrError(
                puzzleReference.publishDate.toString(),
                puzzleReference.crosswordType.value.lowercase()
            )
        }

        // Reads back what the download stored. If nothing is stored for the reference,
        // GamePreloadingException is thrown instead of returning null.
        return obtainGame(puzzleReference)
            ?: throw GamePreloadingException("Game with reference:$puzzleReference not found after attempt to load")
    }

    suspend fun getOrDownloadTodayGameData(
        crosswordType: CrosswordType
    ): GameData {
        // Turns the crossword type into today's reference, which then goes through the same
        // cache-or-download path.
        val reference = puzzleIdProvider.getTodayPuzzleId(crosswordType)
        return getOrDownloadGameData(reference)
    }
}
