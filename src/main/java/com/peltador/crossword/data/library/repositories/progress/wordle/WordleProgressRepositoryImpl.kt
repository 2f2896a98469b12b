package com.peltador.crossword.data.library.repositories.progress.wordle

import com.peltador.crossword.data.library.database.dao.WordleProgressDao
import com.peltador.crossword.data.library.database.entities.WordleProgressEntity
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.progress.NetworkWordleProgress
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WordleProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val wordleProgressDao: WordleProgressDao,
) : WordleProgressRepository {

    /**
     * Fetches progress for the given IDs and saves it; any network or parse failure propagates and
     * nothing is saved.
     */
    override suspend fun fetchWordleProgresses(puzzleIds: List<Int>) {
        val nytSCookieForRetrofit = subauthDataProvider.nytSCookieForRetrofit()
        val idsRequest = toIdsRequest(puzzleIds)
        // The three nulls leave the other request filters unset, so only the ID list selects
        // puzzles.
        val networkResponse = gameNetworkAPI.getGamesPuzzleProgresses(nytSCookieForRetrofit, null, null, null, idsRequest)
        // Only the Wordle part of the response is kept; other game progresses in it are ignored.
        val progressEntities = networkResponse.results.wordleProgresses.map { it.asEntity() }
        wordleProgressDao.saveWordleProgresses(progressEntities)
    }

    override fun observeWordleProgress(puzzleId: Int): Flow<WordleProgress?> {
        return wordleProgressDao
            .getWordleProgress(puzzleId)
            .map { it?.asDomain() }
    }

    override fun observeWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgress>> {
        return wordleProgressDao
            .getWordleProgresses(puzzleIds)
            .map { it.map { progress -> progress.asDomain() } }
    }
}

/**
 * The timestamp parse throws on a malformed value, aborting the whole batch.
 */
private fun NetworkWordleProgress.asEntity() = WordleProgressEntity(
    puzzleId = puzzleId,
    lastModified = ZonedDateTime.parse(lastModified),
    guesses = guesses,
    win = win
)

/**
 * The entity's win field becomes isWon; lastModified is not carried over.
 */
private fun WordleProgressEntity.asDomain(): WordleProgress {
    return WordleProgress(
        puzzleId = puzzleId,
        progressSummary = WordleProgressSummary(
            guesses = guesses,
            isWon = win
        )
    )
}
