/*
 * Records a tap on a hybrid game tile on the home screen. The public constructor accepts any game
 * name, while forWordle and forSpellingBee fix it to "wordle" or "spelling-bee". The et2Event
 * getter maps that name to the element label and passes the puzzle id and banner title through;
 * either of these may be null.
 */
package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class OnHybridGameClickEvent(
  override val pageMeta: PageMeta?,
  private val puzzleId: String?,
  private val bannerTitle: String?,
  private val gameName: String
) : AnalyticsEvent, Et2Reportable {

  fun eventAction(): EventAction = EventAction.INTERACTION

  fun pageMeta(): PageMeta? = pageMeta

  override val et2Event: Et2Event
    get() =
    Et2Event(
      subject = eventAction().value,
      et2EventData = Et2EventData(
        pageName = HOME_PAGE_NAME,
        elementLabel = gameName,
        bannerTitle = bannerTitle,
        puzzleId = puzzleId
      )
    )

  companion object {
    // Puzzle id and banner title default to null. For example, forWordle(meta) yields an event
    // with element label "wordle" and both of those fields null.
    fun forWordle(
      pageType: PageMeta,
      puzzleId: String? = null,
      bannerTitle: String? = null
    ) = OnHybridGameClickEvent(
      pageMeta = pageType,
      puzzleId = puzzleId,
      bannerTitle = bannerTitle,
      gameName = "wordle"
    )

    fun forSpellingBee(
      pageType: PageMeta,
      puzzleId: String? = null,
      bannerTitle: String? = null
    ) = OnHybridGameClickEvent(
      pageMeta = pageType,
      puzzleId = puzzleId,
      bannerTitle = bannerTitle,
      gameName = "spelling-bee"
    )
  }
}
