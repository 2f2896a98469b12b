/*
 * Room access to stored Spelling Bee progress. Saving replaces rows that conflict with existing
 * ones. Reads are Flows that emit again when the table changes, and clearing deletes every row.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.games.data.library.database.entities.SpellingBeeProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SpellingbeeProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSpellingBeeProgresses(progresses: List<SpellingBeeProgressEntity>)

    /**
     * An empty id list matches no rows, so the Flow emits an empty list.
     */
    @Query("SELECT * FROM spelling_bee_progress WHERE puzzleId IN (:puzzleIds)")
    fun getSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgressEntity>>

    /**
     * Emits null while no row exists for this puzzle id.
     */
    @Query("SELECT * FROM spelling_bee_progress WHERE puzzleId = (:puzzleId)")
    fun getSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgressEntity?>

    @Transaction
    @Query("DELETE FROM spelling_bee_progress")
    suspend fun clearSpellingBeeProgresses()
}
