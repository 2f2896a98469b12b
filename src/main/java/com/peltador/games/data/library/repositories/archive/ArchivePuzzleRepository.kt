package com.peltador.games.data.library.repositories.archive

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Interface for accessing archived puzzles
 */
interface ArchivePuzzleRepository<Puzzle : Any> {
    /**
     * Fetches puzzles from the data source for the date range provided.
     */
    suspend fun fetchPuzzles(startDate: LocalDate, endDate: LocalDate)

    /**
     * Get the puzzle ID for the given date
     */
    suspend fun getPuzzleIdFromDate(date: LocalDate): Int?

    /**
     * Observes the archive for the given date range, and returns a list of puzzles in it.
     */
    fun observePuzzlesInDateRange(startDate: LocalDate, endDate: LocalDate): Flow<List<Puzzle>>
}
