package com.peltador.games.data.library.repositories.progress.base

import java.time.LocalDate

/**
 * Fetches the puzzles of an archive date range and the player's progress on them.
 */
interface ArchivePuzzleProgressFetching {
    suspend fun fetchProgresses(startDate: LocalDate, endDate: LocalDate)
}
