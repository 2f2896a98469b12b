/*
 * Fetches the home's Connections progress through the shared games progress request, saves it
 * through ConnectionsProgressDao, and serves observers from the DAO only. The file also holds the
 * internal entity-to-domain mapping that the archive repository uses.
 */
package com.peltador.games.data.library.repositories.progress.connections

import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.entities.ConnectionsProgressEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.progress.NetworkConnectionsProgress
import com.peltador.games.data.library.providers.SubauthDataProvider
import com.peltador.games.data.library.repositories.progress.toIdsRequest
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Progress of the home's Connections puzzles, read from the games progress endpoint.
 */
class ConnectionsHomeProgressRepository @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val connectionsProgressDao: ConnectionsProgressDao,
) : ConnectionsProgressRepository {

    /**
     * Sends all ids in one request, with no chunking.
     */
    override suspend fun fetchConnectionsProgresses(puzzleIds: List<Int>) {
        // Only connectionsIds is set, and only the Connections part of the response is read.
        val response = gameNetworkAPI.getGamesPuzzleProgresses(
            subauthDataProvider.nytSCookieForRetrofit(),
            spellingBeeIds = null,
            wordleIds = null,
            connectionsIds = puzzleIds.toIdsRequest(),
            strandsIds = null,
        )
        // The whole converted list is saved in one DAO call.
        connectionsProgressDao.saveConnectionsProgress(response.results.connectionsProgress.map { it.asEntity() })
    }

    override fun observeConnectionsProgress(puzzleId: Int): Flow<ConnectionsProgress?> =
        connectionsProgressDao.getConnectionsProgress(puzzleId).map { it?.asDomain() }

    override fun observeConnectionsProgress(puzzleIds: List<Int>): Flow<List<ConnectionsProgress>> =
        connectionsProgressDao.getConnectionsProgress(puzzleIds).map { list -> list.map { it.asDomain() } }

    override suspend fun clearProgress() = connectionsProgressDao.clearConnectionsProgress()
}

/**
 * lastModified is parsed as a zoned date-time string, whereas the archive response gives epoch
 * seconds. ZonedDateTime.parse throws on a malformed string, which fails the fetch before anything
 * is saved.
 */
private fun NetworkConnectionsProgress.asEntity() = ConnectionsProgressEntity(
    puzzleId = puzzleId,
    lastModified = ZonedDateTime.parse(lastModified),
    solvedCategories = solvedCategories,
    isCompleted = isPuzzleComplete,
    mistakes = mistakes,
)

/**
 * Keeps the puzzle id and groups completion, solved count and mistakes into the summary.
 */
internal fun ConnectionsProgressEntity.asDomain() = ConnectionsProgress(
    puzzleId = puzzleId,
    summary = ConnectionsProgressSummary(
        isCompleted = isCompleted,
        solvedCategories = solvedCategories,
        mistakes = mistakes,
    ),
)
