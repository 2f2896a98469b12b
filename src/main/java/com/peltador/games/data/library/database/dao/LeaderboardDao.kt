/*
 * Room access to cached leaderboard players: clear them all, save a list, and read those stored
 * for one date.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.games.data.library.database.entities.LegacyLeaderboardPlayerEntity
import java.time.LocalDate

@Dao
interface LeaderboardDao {

    @Query("DELETE FROM leaderboard_player")
    suspend fun clearLeaderboardPlayersData()

    /**
     * REPLACE overwrites a row whose key matches instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLeaderboardPlayersData(data: List<LegacyLeaderboardPlayerEntity>)

    @Query(value = "SELECT * FROM leaderboard_player WHERE date = :date")
    suspend fun getLeaderboardPlayersDataForDate(date: LocalDate): List<LegacyLeaderboardPlayerEntity>
}
