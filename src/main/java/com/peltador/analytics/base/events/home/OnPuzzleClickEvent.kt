/*
 * Records a tap on a puzzle from the home screen, either as the daily page or the mini page. The
 * private constructor means only the two factories create instances, and they differ only in the
 * element label they set. et2Event passes that label, the puzzle id and the banner title on,
 * together with the home page name.
 */
package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class OnPuzzleClickEvent private constructor(
  override val pageMeta: PageMeta,
  private val puzzleId: String,
  private val bannerTitle: String,
  private val elementLabel: String
) : AnalyticsEvent, Et2Reportable {

  fun eventAction(): EventAction = EventAction.INTERACTION

  fun pageMeta(): PageMeta = pageMeta

  override val et2Event: Et2Event
    get() =
    Et2Event(
      subject = eventAction().value,
      et2EventData = Et2EventData(
        pageName = HOME_PAGE_NAME,
        bannerTitle = bannerTitle,
        elementLabel = elementLabel,
        puzzleId = puzzleId
      )
    )

  companion object {

    // All three arguments are required. For example, forDailyPage(meta, id, title) yields
    // elementLabel "daily-page" alongside that id and title.
    fun forDailyPage(
      pageType: PageMeta,
      puzzleId: String,
      bannerTitle: String
    ) = OnPuzzleClickEvent(
      pageMeta = pageType,
      puzzleId = puzzleId,
      bannerTitle = bannerTitle,
      elementLabel = "daily-page"
    )

    fun forMiniPage(
      pageType: PageMeta,
      puzzleId: String,
      bannerTitle: String
    ) = OnPuzzleClickEvent(
      pageMeta = pageType,
      puzzleId = puzzleId,
      bannerTitle = bannerTitle,
      elementLabel = "mini-page"
    )
  }
}
