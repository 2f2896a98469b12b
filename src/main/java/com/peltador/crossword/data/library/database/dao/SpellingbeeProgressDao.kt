/*
 * Room access for Spelling Bee progress rows. Rows are inserted in batches and read back as Flows
 * that emit again whenever the table changes.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.SpellingBeeProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SpellingbeeProgressDao {
    @Insert
    suspend fun saveSpellingBeeProgresses(progresses: List<SpellingBeeProgressEntity>)

    /**
     * Emits null while no row has a print_date equal to the given id.
     */
    @Query("SELECT * FROM spellingbeeprogressentities where print_date = :puzzleId")
    fun getSpellingBeeProgress(puzzleId: Int): Flow<SpellingBeeProgressEntity?>

    /**
     * Rows for every listed id arrive together in one emission. An empty id list yields an empty
     * list.
     */
    @Query("SELECT * FROM spellingbeeprogressentities where print_date IN (:puzzleIds)")
    fun getSpellingBeeProgresses(puzzleIds: List<Int>): Flow<List<SpellingBeeProgressEntity>>

    @Query("DELETE FROM spellingbeeprogressentities")
    suspend fun clearSpellingBeeProgresses()
}
