/*
 * Room access for Wordle progress rows keyed by print_date, in the same shape as the Spelling Bee
 * DAO: a batch insert, Flow reads that emit again on table changes, and a full clear.
 */
package com.peltador.crossword.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.peltador.crossword.data.library.database.entities.WordleProgressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface WordleProgressDao {
    @Insert
    suspend fun saveWordleProgresses(progresses: List<WordleProgressEntity>)

    @Query("SELECT * FROM wordleprogressentities where print_date = :puzzleId")
    fun getWordleProgress(puzzleId: Int): Flow<WordleProgressEntity?>

    /**
     * The element type is nullable, but the query only returns rows that match, so an id with no
     * row is left out of the list rather than appearing as null.
     */
    @Query("SELECT * FROM wordleprogressentities where print_date IN (:puzzleIds)")
    fun getWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgressEntity?>>

    @Query("DELETE FROM wordleprogressentities")
    suspend fun clearWordleProgresses()
}
