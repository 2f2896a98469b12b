/*
 * Fetches Spelling Bee progress from the games network API, stores it through the DAO, and exposes
 * stored rows as domain objects. A fetch only writes to the database and returns nothing, so
 * callers see the new data through the observe flows, which read from the DAO and map each entity
 * with asDomain. Network models become entities through asEntity, which parses the timestamp text.
 */
package com.peltador.games.data.library.repositories.progress.spellingbee

import javax.inject.Inject

import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao
import com.peltador.games.data.library.database.entities.SpellingBeeProgressEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.progress.NetworkSpellingBeeProgress
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class SpellingBeeProgressRepositoryImpl @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val spellingBeeProgressDao: SpellingbeeProgressDao
) : SpellingBeeProgressRepository {

    override suspend fun fetchSpellingBeeProgresses(puzzleIds: List<Int>) {
        val sCookie = subauthDataProvider.nytSCookieForRetrofit()
        val games = puzzleIds.toIdsRequest()
        // Only the Spelling Bee progresses in the results are kept; any other parts of the
        // response are ignored here.
        val result = gameNetworkAPI.getGamesPuzzleProgresses(sCookie, games, null, null, null).results
        // All entities are converted before the save call, so one failed conversion means nothing
        // from this batch is saved.
        spellingBeeProgressDao.saveSpellingBeeProgresses(result.spellingBeeProgresses.map {
            it.asEntity()
        })
    }

    override fun observeSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgress?> {
        // A missing row stays null instead of failing the mapping.
        return spellingBeeProgressDao.getSpellingBeeProgress(puzzleId).map {
            it?.asDomain()
        }
    }

    override fun observeSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgress>> {
        return spellingBeeProgressDao.getSpellingBeeProgresses(puzzleIds).map { spellingBeeProgressEntities ->
            spellingBeeProgressEntities.map { it.asDomain() }
        }
    }

    override suspend fun clearProgress() {
        spellingBeeProgressDao.clearSpellingBeeProgresses()
    }
}

/**
 * lastModified is not carried into the domain model; only the rank and the reveal flag are kept.
 */
private fun SpellingBeeProgressEntity.asDomain(): SpellingBeeProgress =
    SpellingBeeProgress(
        puzzleId = puzzleId,
        progressSummary = SpellingBeeProgressSummary(
            rank = rank,
            isRevealed = isRevealed
        )
    )

private fun NetworkSpellingBeeProgress.asEntity(): SpellingBeeProgressEntity =
    SpellingBeeProgressEntity(
        puzzleId = puzzleId,
        lastModified = ZonedDateTime.parse(lastModified),
        rank = rank,
        isRevealed = isRevealed
    )
