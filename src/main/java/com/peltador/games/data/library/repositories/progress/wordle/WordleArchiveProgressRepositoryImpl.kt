/*
 * Fetches archive Wordle progress from the network in chunks and saves each chunk through
 * WordleProgressDao. Observers read only from the DAO, using the asDomain mapping from the home
 * repository's file. This repository makes the same DAO calls as the home Wordle repository,
 * including the one that clears progress.
 */
package com.peltador.games.data.library.repositories.progress.wordle

import com.peltador.games.data.library.database.dao.WordleProgressDao
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.progress.NetworkWordleArchiveProgress
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Progress of archive Wordle puzzles, read from the game state endpoint.
 */
class WordleArchiveProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val wordleProgressDao: WordleProgressDao,
) : WordleProgressRepository {

    // Splits the puzzle ids into chunks of 31 and fetches and stores each chunk concurrently.
    override suspend fun fetchWordleProgresses(puzzleIds: List<Int>) {
        // Returns only when every launched chunk has finished. A failure in one chunk cancels the
        // others and is rethrown, and chunks already saved stay stored.
        coroutineScope {
            // For example, 40 ids give chunks of 31 and 9, so two requests. An empty id list sends
            // none.
            puzzleIds.chunked(31).forEach { puzzleIdChunk ->
                launch {
                    // Each chunk's progresses are converted and saved as one batch.
                    wordleProgressDao.saveWordleProgresses(
                        gameNetworkAPI.getWordleProgresses(
                            nyts = subauthDataProvider.nytSCookieForRetrofit(),
                            wordleIds = puzzleIdChunk.toIdsRequest()
                        ).progresses.map { it.asEntity() }
                    )
                }
            }
        }
    }

    /**
     * Emits null when no progress is stored for the puzzle.
     */
    override fun observeWordleProgress(puzzleId: Int): Flow<WordleProgress?> =
        wordleProgressDao.getWordleProgress(puzzleId).map { it?.asDomain() }

    /**
     * Emits only the stored progresses, so ids with no stored row are simply absent.
     */
    override fun observeWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgress>> =
        wordleProgressDao.getWordleProgresses(puzzleIds).map { list -> list.map { it.asDomain() } }

    /**
     * Calls the same DAO clear method as the home repository.
     */
    override suspend fun clearProgress() = wordleProgressDao.clearWordleProgresses()
}

// The game state's status reads "WIN" once the puzzle is won; the row index counts the guesses.
private fun NetworkWordleArchiveProgress.asEntity() = WordleProgressEntity(
    puzzleId = puzzleId,
    lastModified = Instant.ofEpochSecond(lastModified).atZone(ZoneId.systemDefault()),
    guesses = gameData.currentRowIndex,
    win = gameData.status.equals("WIN", ignoreCase = true),
)
