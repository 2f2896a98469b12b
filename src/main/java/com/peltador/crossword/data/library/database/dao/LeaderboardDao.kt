package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.LeaderboardPlayerEntity
import java.time.LocalDate

@Dao
interface LeaderboardDao {

    @Query("DELETE FROM LeaderboardPlayersEntity")
    suspend fun clearLeaderboardPlayersData()

    @Insert
    suspend fun saveLeaderboardPlayersData(data: List<LeaderboardPlayerEntity>)

    /**
     * The LocalDate parameter relies on a registered type converter to match the stored date
     * column.
     */
    @Query(value = "SELECT * FROM LeaderboardPlayersEntity WHERE date = :date")
    suspend fun getLeaderboardPlayersDataForDate(date: LocalDate): List<LeaderboardPlayerEntity>?
}
