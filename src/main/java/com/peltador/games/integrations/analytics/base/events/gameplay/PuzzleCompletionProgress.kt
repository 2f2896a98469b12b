/*
 * Completion event for a daily or mini puzzle, pairing a fractional completion with gameplay
 * metadata, elapsed seconds and page metadata. Callers go through the two factories, which set a
 * matching puzzle type and event source. The derived properties read the stored values on each
 * access.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.PuzzleType
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

class PuzzleCompletionProgress private constructor(
  val completion: Float,
  val gameplayMeta: GameplayMeta,
  val puzzleType: PuzzleType,
  val source: EventSource,
  val timeInSeconds: Int,
  val pageMeta: PageMeta
): SourcedAnalyticsEvent(source), PurposefulEvent {

  val eventAction: EventAction = EventAction.COMPLETE

  /**
   * Expects completion as a fraction, which the factories store unchanged despite the parameter
   * name percentComplete. For example, 0.456 gives about 45.6, which toInt truncates to 45 rather
   * than rounding.
   */
  val completionPercent: Int
    get() = (completion * 100).toInt()

  /**
   * Read from gameplayMeta rather than stored separately, so it always matches the metadata.
   */
  val puzzleId: Int
    get() = gameplayMeta.puzzleId

  companion object {

    /**
     * Pairs PuzzleType.DAILY with EventSource.DAILY_GAME; the mini factory pairs MINI with
     * MINI_GAME in the same way.
     */
    fun createDailyProgress(
      percentComplete: Float,
      meta: GameplayMeta,
      pageType: PageMeta,
      timeInSeconds: Int
    ): PuzzleCompletionProgress =
      PuzzleCompletionProgress(percentComplete, meta, PuzzleType.DAILY, EventSource.DAILY_GAME, timeInSeconds, pageType)

    fun createMiniProgress(
      percentComplete: Float,
      meta: GameplayMeta,
      pageType: PageMeta,
      timeInSeconds: Int
    ): PuzzleCompletionProgress =
      PuzzleCompletionProgress(percentComplete, meta, PuzzleType.MINI, EventSource.MINI_GAME, timeInSeconds, pageType)
  }

}
