package com.peltador.games.data.library.repositories.archive

import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

/**
 * Stored month format, e.g. "2024-03"; parsing in effectiveSelectedMonth must use the same
 * pattern.
 */
val ARCHIVE_SELECTED_DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("uuuu-MM")

/**
 * Selected month persists, but reverts to the current month after over thirty days without archive
 * access.
 */
interface ArchiveSelectedDateRepository {
  /**
   * Flow of currently selected date in the game library.
   * Use this to monitor the user's selected date.
   *
   * @return Flow emitting the selected date.
   */
  fun getSelectedDate(): Flow<YearMonth>

  /**
   * Saves the selected date in the game library.
   *
   * @param selectedDate The date to save.
   */
  suspend fun setSelectedDate(selectedDate: YearMonth)

  /**
   * Records the archive feature accessed time in the game library.
   * Use this when user accessed the archive page.
   */
  suspend fun recordArchiveAccessed()
}
