/*
 * Contract for puzzle archives: fetchPuzzles loads a date range into storage, and
 * observePuzzlesInDateRange streams the stored puzzles for a range.
 */
package com.peltador.crossword.data.library.repositories.archive

import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

interface ArchivePuzzleRepository<Puzzle : Any> {

    suspend fun fetchPuzzles(
        startDate: LocalDate,
        endDate: LocalDate
    )

    fun observePuzzlesInDateRange(
        startDate: LocalDate,
        endDate: LocalDate
    ): Flow<List<Puzzle>>
}
