/*
 * Declares the Room queries for strands_puzzle: bulk saving that replaces conflicting rows, lookup
 * by id, by print date or by a range of print dates, and clearing the table.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.peltador.games.data.library.database.entities.StrandsPuzzleEntity

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

@Dao
interface StrandsPuzzleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveStrandsPuzzle(puzzle: List<StrandsPuzzleEntity>)

    /**
     * BETWEEN includes both ends and compares the stored date values.
     */
    @Query("SELECT * FROM strands_puzzle where printDate BETWEEN :startDate AND :endDate")
    fun getStrandsPuzzleInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<StrandsPuzzleEntity>>

    @Query("SELECT * FROM strands_puzzle WHERE puzzleId = (:puzzleId)")
    fun getStrandsPuzzle(puzzleId: Int): Flow<StrandsPuzzleEntity>

    /**
     * Neither suspend nor Flow, so it runs the query on the calling thread.
     */
    @Query("SELECT * FROM strands_puzzle WHERE printDate = (:printDate)")
    fun getStrandsPuzzleByDate(printDate: LocalDate): StrandsPuzzleEntity?

    @Query("DELETE FROM strands_puzzle")
    suspend fun clearStrandsPuzzles()
}
