/*
 * Builds the ET2 interaction payload for a clear-puzzle decision in a daily or mini game, taking
 * the purpose text from a PuzzleClearAction. The companion factories fix the event source and turn
 * the integer id into a string. The et2Event getter reads eventAction and purposeLabel on every
 * access.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.events.gameplay.PuzzleClearAction

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Reports whether the user confirmed or cancelled
 * clearing the puzzle.
 */
class PuzzleClearEvent private constructor(
  private val puzzleId: String,
  eventSource: EventSource,
  private val clearAction: PuzzleClearAction,
  override val pageMeta: PageMeta?
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {

  /**
   * Evaluated on each access, so it always reflects clearAction. For example, puzzle 7 in the mini
   * with Canceled yields contentId "7" and purpose "clear-cancel".
   */
  override val et2Event: Et2Event
    get() = Et2Event(
      subject = eventAction.name,
      et2EventData = Et2EventData(
        pageType = eventSource?.value,
        contentId = puzzleId,
        purpose = purposeLabel
      )
    )

  val eventAction: EventAction = EventAction.INTERACTION
  /**
   * Delegates to the enum's label, so a new clear outcome needs only a new PuzzleClearAction
   * entry.
   */
  val purposeLabel: String
    get() = clearAction.purposeLabel

  companion object {

    /**
     * The pageType argument becomes pageMeta, and the id is converted with toString, so 12 becomes
     * "12".
     */
    fun createDailyEvent(
      puzzleId: Int,
      puzzleClearAction: PuzzleClearAction,
      pageType: PageMeta?
    ): PuzzleClearEvent =
      PuzzleClearEvent(puzzleId.toString(), EventSource.DAILY_GAME, puzzleClearAction, pageType)

    fun createMiniEvent(
      puzzleId: Int,
      puzzleClearAction: PuzzleClearAction,
      pageType: PageMeta?
    ): PuzzleClearEvent =
      PuzzleClearEvent(puzzleId.toString(), EventSource.MINI_GAME, puzzleClearAction, pageType)

  }


}
