/*
 * Supplies crosswords from the game API and caches the whole game JSON in the local game database.
 * Loading and ensuring availability check the database first and go to the network only when
 * nothing is stored. A download stores the game with sanitized print dates and starts a clue image
 * fetch in the background. Reading parses the stored JSON with Gson and turns the first result
 * into the domain model. Every public call runs on the IO dispatcher, wraps errors in Result and
 * rethrows cancellation, so the caller's coroutine still stops.
 */
package com.peltador.games.data.library.repositories.crossword

import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.database.dao.hasGameData
import com.peltador.games.data.library.database.dao.loadGameData
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.Game
import com.peltador.games.data.library.networking.models.games.GameResults
import com.peltador.games.data.library.networking.models.games.PuzzleMeta
import com.peltador.games.data.library.networking.value
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.crossword.model.domain.Crossword
import com.peltador.games.data.library.repositories.crossword.model.toDomain
import com.peltador.games.data.library.utils.dates.DateSanitizer
import com.peltador.games.data.library.utils.gson.GsonUtil
import com.peltador.games.data.library.xwdgame.ClueTextParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * Passes each result's print date through DateSanitizer before storage; a game whose results are
 * null keeps them null.
 */
internal fun Game.withSanitizedPrintDates() =
  copy(results = results?.map { result ->
    result.copy(puzzleMeta = result.puzzleMeta.copy(printDate = DateSanitizer(result.puzzleMeta.printDate).sanitize))
  })

internal class CrosswordV2Repository(
    private val gameNetworkAPI: GameNetworkAPI,
    private val gameDatabaseDao: GameDatabaseDao,
    private val subauthDataProvider: SubauthDataProvider,
    private val clueImageLoader: ClueImageLoader,
    private val clueTextParser: ClueTextParser,
    private val ioDispatcher: CoroutineDispatcher,
    private val applicationScope: CoroutineScope
) : CrosswordRepository {

    // An id reference fetches the game directly, while a date-and-type reference sends the
    // lowercased type value. Only the first emission of the returned stream is awaited.
    private suspend fun download(reference: PuzzleReference) {
        val subauthCookie = subauthDataProvider.nytSCookieForRetrofit()
        val call = when (reference) {
            is PuzzleReference.Id ->
                gameNetworkAPI.getGameByID(subauthCookie, reference.value)
            is PuzzleReference.PublishDateAndType ->
                gameNetworkAPI.getPuzzleByDate(
                    subauthCookie,
                    reference.publishDate.toString(),
                    reference.crosswordType.value.lowercase()
                )
        }
        val game = call.firstOrError().await()
        // Throws IllegalStateException before anything is stored when the first result has no
        // puzzle data, so a game without puzzle data never reaches the database.
        checkNotNull(game.results?.firstOrNull()?.puzzleData) {
            "puzzle $reference has no puzzleData"
        }
        val toStore = game.withSanitizedPrintDates()
        // Clue images are fetched in the background; failures are ignored.
        applicationScope.launch {
            runCatching { clueImageLoader.fetchImagesForGame(toStore, clueTextParser) }
        }
        gameDatabaseDao.insertGame(toStore)
    }

    private fun log(throwable: Throwable) {
        if (throwable !is CancellationException) {
            NYTLogger.error("Crossword: failed to supply puzzle", throwable = throwable)
        }
    }

    // Returns null when no row exists, its JSON is null or it holds no results; only the first
    // result becomes the Crossword.
    private fun readStored(reference: PuzzleReference): Crossword? =
        gameDatabaseDao.loadGameData(reference)
            ?.jsonData
            ?.let { gson.fromJson(it, Game::class.java) }
            ?.results
            ?.firstOrNull()
            ?.toDomain(clueTextParser)

    override suspend fun deletePuzzle(reference: PuzzleReference.Id): Result<Unit> =
        runCatching {
            withContext(ioDispatcher) {
                // Finding which clue images to clear needs the stored puzzle, so this runs before
                // the row is deleted. Any failure here other than cancellation is dropped, so the
                // delete still runs.
                runCatching {
                    gameDatabaseDao.loadPuzzleById(reference.value)
                        ?.let { clueImageLoader.clearClueImagesCacheForGame(it, clueTextParser) }
                }.onFailure { if (it is CancellationException) throw it }
                gameDatabaseDao.deleteGameDataByPuzzleId(reference.value)
            }
        }.onFailure { if (it is CancellationException) throw it }

    override suspend fun ensurePuzzleAvailable(reference: PuzzleReference): Result<Unit> =
        runCatching {
            withContext(ioDispatcher) {
                // Only the row's existence is checked; the stored JSON is not parsed here, so a
                // row that cannot be read still counts as available.
                if (!gameDatabaseDao.hasGameData(reference)) download(reference)
            }
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure { log(it) }

    override suspend fun loadPuzzle(reference: PuzzleReference): Result<Crossword> =
        runCatching {
            withContext(ioDispatcher) {
                // After a download the stored copy is read back instead of using the response, so
                // the result always comes through the same parsing path. A miss at that point
                // becomes an IllegalStateException.
                readStored(reference) ?: run {
                    download(reference)
                    readStored(reference)
                        ?: error("puzzle $reference not found after download")
                }
            }
        }.onFailure { if (it is CancellationException) throw it }
            .onFailure { log(it) }

    // Built on first use, so Gson is only created once a stored puzzle is parsed.
    private val gson: Gson by lazy {
        GsonUtil.getGson()
    }
}
