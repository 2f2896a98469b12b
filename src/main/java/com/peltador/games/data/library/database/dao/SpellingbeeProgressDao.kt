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
    /**
     * REPLACE overwrites stored progress that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSpellingBeeProgresses(progresses: List<SpellingBeeProgressEntity>)

    /**
     * Emits again whenever the table changes; an empty id list matches no rows.
     */
    @Query("SELECT * FROM spellingbee_progress WHERE id IN (:puzzleIds)")
    fun getSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgressEntity>>

    /**
     * The Flow type is non-null, yet no row may match the id.
     */
    @Query("select * from spellingbee_progress where id = :puzzleId")
    fun getSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgressEntity>

    @Transaction
    @Query("delete from spellingbee_progress")
    suspend fun clearSpellingBeeProgresses()
}
