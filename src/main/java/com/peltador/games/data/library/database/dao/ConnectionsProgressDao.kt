/*
 * Declares suspend writes and clears for ConnectionsProgressEntity rows, and Flow reads of
 * progress for one puzzle id or a list of puzzle ids.
 */
package com.peltador.games.data.library.database.dao

import com.peltador.games.data.library.database.entities.ConnectionsProgressEntity

import kotlinx.coroutines.flow.Flow

interface ConnectionsProgressDao {

    suspend fun saveConnectionsProgress(progress: List<ConnectionsProgressEntity>)

    suspend fun clearConnectionsProgress()

    fun getConnectionsProgress(puzzleId: Int): Flow<ConnectionsProgressEntity?>

    fun getConnectionsProgress(puzzleIds: List<Int>): Flow<List<ConnectionsProgressEntity>>
}
