package com.peltador.games.data.library.database.dao.friends

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.games.data.library.database.entities.friends.LeaderboardPlayerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LeaderboardPlayersDao {
    @Query("SELECT * FROM leaderboard_players")
    fun getLeaderboardPlayers(): Flow<List<LeaderboardPlayerEntity>?>

    @Query("SELECT * FROM leaderboard_players")
    fun getLeaderboardPlayersList(): List<LeaderboardPlayerEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLeaderboardPlayer(leaderboardPlayer: LeaderboardPlayerEntity)

    /**
     * Marks the row as blocked instead of deleting it; the game leaderboards' joined queries skip it.
     */
    @Query("UPDATE leaderboard_players SET isBlocked = 1 WHERE regiId = :leaderboardPlayerRegiId")
    suspend fun blockLeaderboardPlayer(leaderboardPlayerRegiId: String)

    @Query("DELETE FROM leaderboard_players WHERE regiId = :leaderboardPlayerRegiId")
    suspend fun deleteLeaderboardPlayer(leaderboardPlayerRegiId: String)

    @Query("DELETE FROM leaderboard_players")
    suspend fun clearLeaderboardPlayers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertLeaderboardPlayers(leaderboardPlayers: List<LeaderboardPlayerEntity>)

    @Query("DELETE FROM leaderboard_players where regiId in (:ids)")
    suspend fun removeAllPlayers(ids: List<String>)

    suspend fun deleteUpsertUnblockedFriendsPlayers(newLeaderboardPlayers: List<LeaderboardPlayerEntity>) {
        // Players with isBlocked set are never removed by this sync, even when they are missing
        // from the new list.
        deleteUpsertPlayers(newLeaderboardPlayers) { !it.isBlocked }
    }

    suspend fun deleteUpsertAllFriendsPlayers(newLeaderboardPlayers: List<LeaderboardPlayerEntity>) {
        // Only the current user's row survives here when it is missing from the new list.
        deleteUpsertPlayers(newLeaderboardPlayers) { !it.isCurrentUser }
    }

    // Removes stored players matching the filter that are absent from the new list, then upserts the new list.
    suspend fun deleteUpsertPlayers(
            newLeaderboardPlayers: List<LeaderboardPlayerEntity>,
            existingPlayerFilter: (LeaderboardPlayerEntity) -> Boolean
    ) {
        val newRegiIds = newLeaderboardPlayers.map { it.regiId }.toSet()
        val existingRegiIds = getLeaderboardPlayersList().filter(existingPlayerFilter).map { it.regiId }
        // Stored players that pass the filter but are absent from the new list are removed.
        // Example: stored {a, b, c}, new {b, d}, so {a, c} are removed and then b and d are
        // upserted.
        val allIds = existingRegiIds - newRegiIds

        removeAllPlayers(allIds)
        // REPLACE overwrites a row that has the same primary key, which can reset isBlocked on a
        // blocked row.
        upsertLeaderboardPlayers(newLeaderboardPlayers)
    }
}
