/*
 * Records a tap on a pack card on the home screen; it is built through its public constructor, as
 * it has no factory.
 */
package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class OnPackCardClickEvent(
  override val pageMeta: PageMeta?,
  private val nameOfPack: String,
  private val bannerTitle: String
) : AnalyticsEvent, Et2Reportable {

  fun eventAction(): EventAction = EventAction.INTERACTION

  fun pageMeta(): PageMeta? = pageMeta

  /**
   * The pack name is sent in the puzzle id field, while the element label stays "pack". Page
   * metadata may be null and is not included in the output.
   */
  override val et2Event: Et2Event
    get() =
    Et2Event(
      subject = eventAction().value,
      et2EventData = Et2EventData(
        pageName = HOME_PAGE_NAME,
        bannerTitle = bannerTitle,
        elementLabel = "pack",
        puzzleId = nameOfPack
      )
    )
}
