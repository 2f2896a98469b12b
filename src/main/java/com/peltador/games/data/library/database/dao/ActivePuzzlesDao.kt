/*
 * Room DAO for the active_puzzles table. It offers a Flow that re-emits the whole table, a batch
 * upsert, a delete-all, and a replace that combines the last two.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.games.data.library.database.entities.ActivePuzzleEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ActivePuzzlesDao {

    @Query("SELECT * FROM active_puzzles")
    fun getActivePuzzles(): Flow<List<ActivePuzzleEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveActivePuzzles(activePuzzles: List<ActivePuzzleEntity>)

    /**
     * Runs the delete and the insert in one transaction, so readers never see the table empty in
     * between and a failed insert keeps the old rows.
     */
    @Transaction
    suspend fun replaceActivePuzzles(activePuzzles: List<ActivePuzzleEntity>) {
        clearActivePuzzles()
        saveActivePuzzles(activePuzzles)
    }

    @Query("DELETE FROM active_puzzles")
    suspend fun clearActivePuzzles()
}
