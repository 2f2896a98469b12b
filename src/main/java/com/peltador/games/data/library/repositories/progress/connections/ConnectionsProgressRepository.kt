package com.peltador.games.data.library.repositories.progress.connections

import kotlinx.coroutines.flow.Flow

/**
 * Fetching writes to local storage; observers read only from storage.
 */
interface ConnectionsProgressRepository {
    suspend fun fetchConnectionsProgresses(puzzleIds: List<Int>)

    fun observeConnectionsProgress(puzzleId: Int): Flow<ConnectionsProgress?>

    fun observeConnectionsProgress(puzzleIds: List<Int>): Flow<List<ConnectionsProgress>>

    suspend fun clearProgress()
}
