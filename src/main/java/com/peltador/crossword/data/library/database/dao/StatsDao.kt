/*
 * Room access for daily stats: a batch insert, a delete of every row, and a read of all rows at
 * once.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.DailyStatsEntity

@Dao
interface StatsDao {
    @Insert
    suspend fun saveDailyStats(dailyStats: List<DailyStatsEntity>)

    /**
     * This is not a suspend function, so the caller has to keep it off the main thread.
     */
    @Query("Delete from DailyStatsEntity")
    fun removeAllStats()

    @Query("Select * from DailyStatsEntity")
    suspend fun getDailyStats(): List<DailyStatsEntity>
}
