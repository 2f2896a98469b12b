/*
 * Publishing rule where a puzzle is always available, dated by the given time's own local date.
 */
package com.peltador.games.common.publishing

import java.time.LocalDate
import java.time.ZonedDateTime

data object AlwaysPublishedRule : PuzzlePublishingRule {
  override fun isPublished(time: ZonedDateTime): Boolean = true

  override fun getPuzzleDate(time: ZonedDateTime): LocalDate {
    return time.toLocalDate()
  }
}
