/*
 * Declares the Room queries for wordle_progress: bulk saving that replaces conflicting rows,
 * reading progress for one puzzle or for a list of puzzles as Flows, and clearing the table.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.peltador.games.data.library.database.entities.WordleProgressEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface WordleProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWordleProgresses(progresses: List<WordleProgressEntity>)

    /**
     * Room expands the list into one placeholder per id; ids with no row are left out of the
     * result.
     */
    @Query("SELECT * FROM wordle_progress WHERE puzzleId IN (:puzzleIds)")
    fun getWordleProgresses(puzzleIds: List<Int>): Flow<List<WordleProgressEntity>>

    /**
     * Emits null when the puzzle has no stored progress.
     */
    @Query("SELECT * FROM wordle_progress WHERE puzzleId = (:puzzleId)")
    fun getWordleProgress(puzzleId: Int): Flow<WordleProgressEntity?>

    @Query("DELETE FROM wordle_progress")
    suspend fun clearWordleProgresses()
}
