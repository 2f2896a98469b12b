/*
 * Serves spelling bee progress from a local DAO and fills that DAO from the games API. The observe
 * methods turn DAO entity flows into domain progress. The fetch method requests the given ids,
 * converts each returned progress to an entity and saves the batch to the same DAO that readers
 * observe.
 */
package com.peltador.crossword.data.library.repositories.progress.spellingbee

import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress

import com.peltador.crossword.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgressSummary
import com.peltador.crossword.data.library.database.entities.SpellingBeeProgressEntity
import com.peltador.games.data.library.networking.models.games.progress.NetworkSpellingBeeProgress
import java.time.ZonedDateTime

class SpellingBeeProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val spellingBeeProgressDao: SpellingbeeProgressDao
) : SpellingBeeProgressRepository {
    override fun observeSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgress>> {
        return spellingBeeProgressDao
            .getSpellingBeeProgresses(puzzleIds)
            .map { list -> list.map { entity -> entity.asDomain() } }
    }

    override fun observeSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgress?> {
        return spellingBeeProgressDao
            .getSpellingBeeProgress(puzzleId)
            .map { entity -> entity?.asDomain() }
    }

    override suspend fun fetchSpellingBeeProgresses(puzzleIds: List<Int>) {
        val cookie = subauthDataProvider.nytSCookieForRetrofit()
        // Only the cookie and the id list are supplied, and only spellingBeeProgresses is read
        // from the results. If the call throws, nothing is saved.
        gameNetworkAPI.getGamesPuzzleProgresses(
            cookie,
            null,
            null,
            puzzleIds.toIdsRequest(),
            null
        )
            .results.spellingBeeProgresses
            .map { it.asEntity() }
            .also { spellingBeeProgressDao.saveSpellingBeeProgresses(it) }
    }
}

/**
 * The API's lastModified string is parsed as an ISO zoned date-time. A malformed value throws
 * DateTimeParseException, which aborts the whole batch before the save.
 */
private fun NetworkSpellingBeeProgress.asEntity(): SpellingBeeProgressEntity {
    return SpellingBeeProgressEntity(
        puzzleId = puzzleId,
        lastModified = ZonedDateTime.parse(lastModified),
        rank = rank,
        isRevealed = isRevealed,
    )
}

/**
 * The domain summary drops lastModified and keeps only the rank and the revealed flag.
 */
private fun SpellingBeeProgressEntity.asDomain(): SpellingBeeProgress {
    return SpellingBeeProgress(
        puzzleId = puzzleId,
        progressSummary = SpellingBeeProgressSummary(
            rank = rank,
            isRevealed = isRevealed
        )
    )
}
