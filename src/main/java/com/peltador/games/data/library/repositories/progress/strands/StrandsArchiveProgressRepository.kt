/*
 * Serves Strands puzzle progress from the local DAO as flows of domain objects and refills that
 * DAO from the network. The observe methods only read the DAO, so network data reaches them only
 * after fetchStrandsProgress saves it there. Each fetched record is turned into an entity with
 * asEntity before saving.
 */
package com.peltador.games.data.library.repositories.progress.strands

import javax.inject.Inject

import com.peltador.games.data.library.database.dao.StrandsProgressDao
import com.peltador.games.data.library.database.entities.asDomain
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class StrandsArchiveProgressRepository @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val strandsProgressDao: StrandsProgressDao,
) : StrandsProgressRepository {

    /**
     * A missing row yields null instead of an error.
     */
    override fun observeStrandsProgress(puzzleId: Int): Flow<StrandsDomainProgress?> =
        strandsProgressDao.getStrandsProgress(puzzleId).map { it?.asDomain() }

    /**
     * Each entity in the list is mapped to a domain object, keeping the DAO's order.
     */
    override fun observeStrandsProgress(puzzleIds: List<Int>): Flow<List<StrandsDomainProgress>> =
        strandsProgressDao.getStrandsProgress(puzzleIds).map { entities -> entities.map { it.asDomain() } }

    override suspend fun clearStrandsProgress() = strandsProgressDao.clearStrandsProgress()

    // Splits the puzzle ids into chunks of 31 and fetches and stores each chunk concurrently.
    override suspend fun fetchStrandsProgress(puzzleIds: List<Int>) {
        // coroutineScope returns only after every launched chunk finishes; if one fails, the other
        // chunks are cancelled and the exception is rethrown.
        coroutineScope {
            // For example, 70 ids give chunks of 31, 31 and 8, so three requests run; an empty
            // list sends no request.
            puzzleIds.chunked(31).forEach { puzzleIdChunk ->
                launch {
                    // Each chunk is saved on its own, so chunks that finish before a failure stay
                    // stored.
                    strandsProgressDao.saveStrandsProgress(
                        gameNetworkAPI.getStrandsProgresses(
                            nyts = subauthDataProvider.nytSCookieForRetrofit(),
                            strandsIds = puzzleIdChunk.toIdsRequest()
                        ).progresses.map { it.asEntity() }
                    )
                }
            }
        }
    }
}
