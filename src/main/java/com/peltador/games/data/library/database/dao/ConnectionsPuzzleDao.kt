/*
 * Declares the Room access to the connections_puzzle table: a batch save that replaces conflicting
 * rows, lookups by id, by date and by inclusive date range, and a full delete. The Flow lookups
 * emit again when the table changes. getConnectionsPuzzleByDate blocks its caller.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.games.data.library.database.entities.ConnectionsPuzzleEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * DAO for interacting with the Connections puzzle data in the database.
 */
@Dao
interface ConnectionsPuzzleDao {
    /**
     * A row that clashes on a unique key is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveConnectionsPuzzles(connectionsPuzzles: List<ConnectionsPuzzleEntity>)

    /**
     * BETWEEN includes both end dates.
     */
    @Query("SELECT * FROM connections_puzzle WHERE printDate BETWEEN :startDate AND :endDate")
    fun getConnectionsPuzzlesInDateRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<ConnectionsPuzzleEntity>>

    /**
     * The result type is non-null, so the implementation fails the flow when no row matches.
     */
    @Query("SELECT * FROM connections_puzzle WHERE puzzleId = :puzzleId")
    fun getConnectionsPuzzleByPuzzleId(puzzleId: Int): Flow<ConnectionsPuzzleEntity>

    /**
     * Returns a puzzle for a single date.
     */
    @Query("SELECT * FROM connections_puzzle WHERE printDate = :printDate")
    fun getConnectionsPuzzleByDate(printDate: LocalDate): ConnectionsPuzzleEntity?

    @Query("DELETE FROM connections_puzzle")
    suspend fun clearConnectionsPuzzles()
}
