/*
 * Spelling Bee publishing rule with a fixed 03:00 New York changeover; before it, the puzzle date
 * is still the previous day.
 */
package com.peltador.games.common.publishing

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Spelling Bee puzzles change at 3 a.m. ET.
 */
data object SpellingBeePublishingRule : PuzzlePublishingRule {
  private val cutoffTime = LocalTime.of(3, 0)

  override fun isPublished(time: ZonedDateTime): Boolean {
    val cutoff = time.toLocalDate().atTime(cutoffTime)
    return time.isAfter(cutoff.atZone(PuzzlePublishingRule.zone))
  }

  override fun getPuzzleDate(time: ZonedDateTime): LocalDate {
    val nowInZone = time.withZoneSameInstant(PuzzlePublishingRule.zone)
    val today = nowInZone.toLocalDate()
    val cutoff = today.atTime(cutoffTime).atZone(PuzzlePublishingRule.zone)
    // 02:30 ET on the 10th is before the 03:00 cutoff, so this returns the 9th.
    return if (nowInZone.isBefore(cutoff)) today.minusDays(1) else today
  }
}
