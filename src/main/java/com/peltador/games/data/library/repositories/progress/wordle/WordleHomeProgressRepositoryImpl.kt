/*
 * Syncs Wordle progress from the game network API into a local DAO and exposes it as domain
 * models. A fetch downloads the progress for a set of puzzle ids, converts it to entities and
 * saves it. The observe methods read only from the DAO and never call the network, so server data
 * appears only after a fetch has stored it. clearProgress empties that same store.
 */
package com.peltador.games.data.library.repositories.progress.wordle

import com.peltador.games.data.library.database.dao.WordleProgressDao
import com.peltador.games.data.library.database.entities.WordleProgressEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.progress.NetworkWordleProgress
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WordleHomeProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val wordleProgressDao: WordleProgressDao,
) : WordleProgressRepository {

    /**
     * Needs the session cookie, and any network or parsing failure is thrown before the save,
     * which leaves the DAO untouched.
     */
    override suspend fun fetchWordleProgresses(puzzleIds: List<Int>) {
        val nytSCookieForRetrofit = subauthDataProvider.nytSCookieForRetrofit()
        val idsRequest = puzzleIds.toIdsRequest()
        // The other games' id lists stay unset, so only the Wordle ids select puzzles.
        val networkResponse = gameNetworkAPI.getGamesPuzzleProgresses(
            nytSCookieForRetrofit, spellingBeeIds = null, wordleIds = idsRequest, connectionsIds = null, strandsIds = null
        )
        // Each response entry becomes one entity, and one unparsable lastModified throws and
        // aborts the whole batch.
        val progressEntities = networkResponse.results.wordleProgresses.map { it.asEntity() }
        wordleProgressDao.saveWordleProgresses(progressEntities)
    }

    /**
     * Maps the stored row for one puzzle to the domain model, and a missing row stays null.
     */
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

    override suspend fun clearProgress() = wordleProgressDao.clearWordleProgresses()
}

/**
 * lastModified must be an ISO-8601 date-time with an offset or zone, as ZonedDateTime.parse
 * requires.
 */
private fun NetworkWordleProgress.asEntity() = WordleProgressEntity(
    puzzleId = puzzleId,
    lastModified = ZonedDateTime.parse(lastModified),
    guesses = guesses,
    win = win
)

/**
 * Drops lastModified, so the domain model keeps only the puzzle id, guesses and win.
 */
internal fun WordleProgressEntity.asDomain(): WordleProgress {
    return WordleProgress(
        puzzleId = puzzleId,
        progressSummary = WordleProgressSummary(
            guesses = guesses,
            win = win
        )
    )
}
