package com.peltador.games.features.archive.shared.models

import java.time.YearMonth
import kotlinx.coroutines.flow.Flow

/** Supplies progress data for the dates of a given month. */
fun interface ProgressForDateProvider<T> {
  /**
   * Returns a stream per month; the element type is untyped, so callers cast.
   */
  fun observeProgress(yearMonth: YearMonth): Flow<*>
}
