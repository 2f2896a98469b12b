/*
 * Serves Strands progress from a local DAO and refreshes it from the network. fetchStrandsProgress
 * requests the given puzzle ids, turns each network record into an entity with asEntity and saves
 * the list. The observe methods read entities back from the DAO and turn them into domain objects
 * with asDomain. clearStrandsProgress empties the local store through the same DAO.
 */
package com.peltador.games.data.library.repositories.progress.strands

import javax.inject.Inject

import com.peltador.games.data.library.database.dao.StrandsProgressDao
import com.peltador.games.data.library.database.entities.StrandsProgressEntity
import com.peltador.games.data.library.database.entities.asDomain
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.progress.NetworkStrandsProgress
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest

import java.time.ZonedDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository for Strands progress on the home screen.
 */
class StrandsHomeProgressRepository @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val strandsProgressDao: StrandsProgressDao,
) : StrandsProgressRepository {

    override fun observeStrandsProgress(puzzleId: Int): Flow<StrandsDomainProgress?> {
        // Emits null when the DAO has no row for this id; otherwise the entity is converted to its
        // domain form.
        return strandsProgressDao.getStrandsProgress(puzzleId).map {
            it?.asDomain()
        }
    }

    override fun observeStrandsProgress(puzzleIds: List<Int>): Flow<List<StrandsDomainProgress>> {
        return strandsProgressDao.getStrandsProgress(puzzleIds).map { list ->
            list.map { it.asDomain() }
        }
    }

    /**
     * Every network record is converted before anything is saved, so a conversion failure throws
     * before the DAO write happens.
     */
    override suspend fun fetchStrandsProgress(puzzleIds: List<Int>) {
        val cookies = subauthDataProvider.nytSCookieForRetrofit()
        val puzzleIdsRequest = puzzleIds.toIdsRequest()
        // Only the id list is set here; the three other arguments are passed as null.
        val response = gameNetworkAPI.getGamesPuzzleProgresses(
            cookies,
            null,
            null,
            null,
            puzzleIdsRequest
        )
        // ZonedDateTime.parse throws on a malformed lastModified, which aborts the whole batch.
        val strandsProgressList = response.results.strandsProgress.map { it.asEntity() }
        strandsProgressDao.saveStrandsProgress(strandsProgressList)
    }

    override suspend fun clearStrandsProgress() {
        strandsProgressDao.clearStrandsProgress()
    }
}

/**
 * Extension on [NetworkStrandsProgress] to convert it to [StrandsProgressEntity].
 */
private fun NetworkStrandsProgress.asEntity() = StrandsProgressEntity(
    puzzleId = puzzleId,
    lastModified = requireNotNull(ZonedDateTime.parse(lastModified)),
    isSolved = isSolved,
    hintWordsFound = hintWordsFound,
    foundWordsCount = foundWordsCount,
)
