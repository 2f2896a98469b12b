package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * No factory exists; the constructor is public and the page may be null.
 */
class OnPackCardClickEvent(
  private val pageMeta: PageMeta?,
  private val nameOfPack: String,
  private val bannerTitle: String
) : AnalyticsEvent, Et2Reportable {

  override fun eventAction(): EventAction = EventAction.INTERACTION

  override fun pageMeta(): PageMeta? = pageMeta

  override fun et2Event(): Et2Event =
    Et2Event(
      eventType = eventAction().value,
      eventData = Et2EventData(
        pageName = HOME_PAGE_NAME,
        bannerTitle = bannerTitle,
        elementLabel = "pack",
        puzzleId = nameOfPack
      )
    )
}
