/*
 * Records a tap on the archive link from the home screen. The element label is fixed to "archive",
 * and the caller's banner title is attached. Page metadata may be null for this event.
 */
package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class OnGoToArchiveClickEvent private constructor(
  override val pageMeta: PageMeta?,
  private val bannerTitle: String
) : AnalyticsEvent, Et2Reportable {

  fun eventAction(): EventAction = EventAction.INTERACTION

  fun pageMeta(): PageMeta? = pageMeta

  /**
   * Computed anew on each read; pageMeta is not part of the output.
   */
  override val et2Event: Et2Event
    get() =
    Et2Event(
      subject = eventAction().value,
      et2EventData = Et2EventData(
        pageName = HOME_PAGE_NAME,
        bannerTitle = bannerTitle,
        elementLabel = "archive"
      )
    )

  companion object {

    fun create(
      pageType: PageMeta?,
      bannerTitle: String
    ) = OnGoToArchiveClickEvent(
      pageMeta = pageType,
      bannerTitle = bannerTitle
    )

    // Takes the same arguments and builds the same event as create, so both factories give
    // identical results.
    fun createFromBanner(
      pageType: PageMeta?,
      bannerTitle: String
    ) = OnGoToArchiveClickEvent(
      pageMeta = pageType,
      bannerTitle = bannerTitle
    )
  }
}
