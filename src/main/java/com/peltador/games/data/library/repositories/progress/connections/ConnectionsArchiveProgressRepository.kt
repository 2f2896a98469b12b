/*
 * Fetches archive Connections progress from the network in chunks and saves each chunk through
 * ConnectionsProgressDao. Observers read only from the DAO, using the asDomain mapping shared with
 * the home repository. The DAO calls, including clearConnectionsProgress, are the same ones the
 * home repository makes.
 */
package com.peltador.games.data.library.repositories.progress.connections

import com.peltador.games.data.library.database.dao.ConnectionsProgressDao
import com.peltador.games.data.library.database.entities.ConnectionsProgressEntity
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.networking.models.games.progress.NetworkConnectionsArchiveProgress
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
 * Progress of archive Connections puzzles, read from the game state endpoint.
 */
class ConnectionsArchiveProgressRepository @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gameNetworkAPI: GameNetworkAPI,
    private val connectionsProgressDao: ConnectionsProgressDao,
) : ConnectionsProgressRepository {

    // Splits the puzzle ids into chunks of 31 and fetches and stores each chunk concurrently.
    override suspend fun fetchConnectionsProgresses(puzzleIds: List<Int>) {
        // coroutineScope returns only after every launched chunk finishes. If one chunk's request
        // or save throws, the other chunks are cancelled and the exception reaches the caller, but
        // chunks saved before that stay stored.
        coroutineScope {
            // For example, 70 ids give chunks of 31, 31 and 8, so three requests. An empty list
            // gives no chunks and sends no request.
            puzzleIds.chunked(31).forEach { puzzleIdChunk ->
                launch {
                    // Each chunk's response is converted to entities and saved as one batch.
                    connectionsProgressDao.saveConnectionsProgress(
                        gameNetworkAPI.getConnectionsProgresses(
                            nyts = subauthDataProvider.nytSCookieForRetrofit(),
                            connectionsIds = puzzleIdChunk.toIdsRequest()
                        ).progresses.map { it.asEntity() }
                    )
                }
            }
        }
    }

    override fun observeConnectionsProgress(puzzleId: Int): Flow<ConnectionsProgress?> =
        connectionsProgressDao.getConnectionsProgress(puzzleId).map { it?.asDomain() }

    override fun observeConnectionsProgress(puzzleIds: List<Int>): Flow<List<ConnectionsProgress>> =
        connectionsProgressDao.getConnectionsProgress(puzzleIds).map { list -> list.map { it.asDomain() } }

    override suspend fun clearProgress() = connectionsProgressDao.clearConnectionsProgress()
}

/**
 * lastModified arrives as epoch seconds and is placed in the device's default time zone.
 * solvedCategories stores only the size of the solved categories list.
 */
private fun NetworkConnectionsArchiveProgress.asEntity() = ConnectionsProgressEntity(
    puzzleId = puzzleId,
    lastModified = Instant.ofEpochSecond(lastModified).atZone(ZoneId.systemDefault()),
    solvedCategories = gameData.solvedCategories.size,
    isCompleted = gameData.isPuzzleComplete,
    mistakes = gameData.mistakes,
)
