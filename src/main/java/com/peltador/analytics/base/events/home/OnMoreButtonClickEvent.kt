/*
 * Records a tap on the "more" button of a home-screen banner. The private constructor leaves
 * create as the only way to build one. Each read of et2Event combines the home page name, the
 * banner title and the fixed element label "more".
 */
package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class OnMoreButtonClickEvent private constructor(
  override val pageMeta: PageMeta,
  private val bannerTitle: String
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
        elementLabel = "more"
      )
    )

  companion object {

    // Both arguments are required and non-null.
    fun create(
      pageType: PageMeta,
      bannerTitle: String
    ) = OnMoreButtonClickEvent(
      pageMeta = pageType,
      bannerTitle = bannerTitle
    )
  }
}
