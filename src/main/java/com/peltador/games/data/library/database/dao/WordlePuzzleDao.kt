package com.peltador.games.data.library.database.dao

import com.peltador.games.data.library.database.entities.WordlePuzzleEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for [WordlePuzzleEntity]
 */
interface WordlePuzzleDao {
    /**
     * Stores all [WordlePuzzleEntity] models into the wordle_puzzle table, replacing existing rows.
     */
    suspend fun saveWordlePuzzles(wordlePuzzles: List<WordlePuzzleEntity>)

    /**
     * Returns the puzzle with the given ID through a [Flow].
     *
     * @param puzzleId Unique ID of the puzzle.
     */
    fun getWordlePuzzleByPuzzleId(puzzleId: Int): Flow<WordlePuzzleEntity>

    /**
     * Both bounds are inclusive, because the query uses SQL BETWEEN on the stored date text.
     */
    fun getWordlePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<WordlePuzzleEntity>>

    /**
     * Blocking call that returns null when no puzzle has this print date; it must not be called on
     * the main thread.
     */
    fun getWordlePuzzleByDate(printDate: LocalDate): WordlePuzzleEntity?

    /**
     * Clears all the entries in the wordle_puzzle table.
     */
    suspend fun clearWordlePuzzles()
}
