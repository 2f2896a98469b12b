/*
 * Crossword-family publishing rule: the next day's puzzle appears the evening before, at 18:00 for
 * Sunday and Monday dates and at 22:00 otherwise, with cutoffs read in the shared New York zone.
 */
package com.peltador.games.common.publishing

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Publishing rule for the crossword family of games, with an earlier cutoff for Sunday and Monday dates.
 */
data object CrosswordFamilyPublishingRule : PuzzlePublishingRule {
  private val weekdayCutoff = LocalTime.of(22, 0)

  private val weekendCutoff = LocalTime.of(18, 0)

  /**
   * The receiver is the puzzle's date, not the evening on which the cutoff falls.
   */
  private fun LocalDate.cutoff(): LocalTime =
    if (dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.MONDAY) {
      weekendCutoff
    } else {
      weekdayCutoff
    }

  override fun isPublished(time: ZonedDateTime): Boolean {
    val yesterday = time.toLocalDate().minusDays(1)
    val cutoff = yesterday.atTime(time.toLocalDate().cutoff())
    return time.isAfter(cutoff.atZone(PuzzlePublishingRule.zone))
  }

  override fun getPuzzleDate(time: ZonedDateTime): LocalDate {
    val nowInZone = time.withZoneSameInstant(PuzzlePublishingRule.zone)
    val today = nowInZone.toLocalDate()
    // Saturday 19:00 ET: tomorrow is Sunday, so the cutoff is Saturday 18:00 and this returns
    // Sunday's date.
    val cutoff = today.atTime(today.plusDays(1).cutoff()).atZone(PuzzlePublishingRule.zone)
    return if (nowInZone.isBefore(cutoff)) today else today.plusDays(1)
  }
}
