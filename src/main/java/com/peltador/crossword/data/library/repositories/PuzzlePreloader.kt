/*
 * Returns a puzzle's stored game data, downloading and persisting it only when the database has no
 * entry for the reference. Database reads and Rx downloads both run on the injected IO dispatcher.
 * Each Rx result becomes a suspend call by awaiting the first value of the converted flow. Callers
 * load one reference with getOrDownloadGameData, or many concurrently with
 * downloadAndPersistGames.
 */
package com.peltador.crossword.data.library.repositories

import com.peltador.android.internal.common.coroutines.IoDispatcher
import com.peltador.crossword.PuzzleReference
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.loadGameData
import com.peltador.crossword.data.library.database.entities.GameData
import com.peltador.crossword.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.value
import com.peltador.games.data.library.repositories.GamePreloadingException
import java.util.Locale
import javax.inject.Inject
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
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    private suspend fun cachedGame(puzzleReference: PuzzleReference): GameData? {
        return withContext(ioDispatcher) {
            gameDatabaseDao.loadGameData(puzzleReference)
        }
    }

    private suspend fun downloadAndPersistGameOrError(gameId: Int): Game {
        return withContext(ioDispatcher) {
            // Suspends until the first emitted value; an error from the Rx source is rethrown here
            // and reaches the caller of getOrDownloadGameData.
            gamePreloaderRx.downloadAndPersistGameOrError(gameId).asFlow().first()
        }
    }

    private suspend fun downloadAndPersistGameWithDateAndTypeOrError(
        publishDate: String,
        publishType: String
    ): Game {
        return withContext(ioDispatcher) {
            gamePreloaderRx.downloadAndPersistGameWithDateAndTypeOrError(publishDate, publishType)
                .asFlow()
                .first()
        }
    }

    /**
     * Each reference loads in its own child coroutine; if one fails, awaitAll rethrows and
     * coroutineScope cancels the rest, so one bad reference aborts the batch.
     */
    suspend fun downloadAndPersistGames(puzzleReferences: List<PuzzleReference>) {
        coroutineScope {
            puzzleReferences.map { puzzleReference ->
                async { getOrDownloadGameData(puzzleReference) }
            }.awaitAll()
        }
    }

    suspend fun getOrDownloadGameData(puzzleReference: PuzzleReference): GameData {
        val cachedGame = cachedGame(puzzleReference)
        if (cachedGame != null) {
            return cachedGame
        }

        // The type is lowercased with the root locale, so the request text does not depend on the
        // device language.
        when (puzzleReference) {
            is PuzzleReference.PublishDateAndType -> downloadAndPersistGameWithDateAndTypeOrError(
                puzzleReference.publishDate.toString(),
                puzzleReference.crosswordType.value.lowercase(Locale.ROOT)
            )

            is PuzzleReference.Id -> downloadAndPersistGameOrError(puzzleReference.id)
        }

        // The downloaded Game is discarded and the result is read back from the database, so a
        // download that persisted nothing ends in GamePreloadingException.
        return cachedGame(puzzleReference)
            ?: throw GamePreloadingException("Game with reference:$puzzleReference not found after attempt to load")

    }
}
