/*
 * Records a tap on one of the expansion games on the home screen. The constructor is private, so
 * instances come only from the three companion factories. Each factory pairs the given page
 * metadata with one enum title. The et2Event getter then rebuilds an Et2Event from that title and
 * the home page name on every read.
 */
package com.peltador.analytics.base.events.home

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class OnExpansionGameClickEvent private constructor(
  override val pageMeta: PageMeta,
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
        elementLabel = elementLabel
      )
    )

  companion object {

    // The title strings become the element label; for example, forSudoku gives elementLabel
    // "sudoku".
    enum class ExpansionGame(val title: String) {
      TILES("tiles"),
      SUDOKU("sudoku"),
      Connections("connections")
    }

    fun forTiles(pageType: PageMeta): OnExpansionGameClickEvent {
      return OnExpansionGameClickEvent(
        pageType,
        ExpansionGame.TILES.title
      )
    }

    fun forSudoku(pageType: PageMeta): OnExpansionGameClickEvent {
      return OnExpansionGameClickEvent(
        pageType,
        ExpansionGame.SUDOKU.title
      )
    }

    fun forConnections(pageType: PageMeta): OnExpansionGameClickEvent {
      return OnExpansionGameClickEvent(
        pageType,
        ExpansionGame.Connections.title
      )
    }
  }
}
