/*
 * Records a navigation to a destination string on a page. A factory turns a tab name into that
 * destination.
 */
package com.peltador.games.integrations.analytics.base.events.navigation

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.et2.models.ET2PageMeta

class NavigationInteraction(val pageMeta: ET2PageMeta,
                            val destination: String) : AnalyticsEvent {

  companion object {

    fun fromTabName(meta: ET2PageMeta, tabName: String): NavigationInteraction {
      // Matching is exact and case-sensitive, so "packs", an empty string or any other unknown
      // name all become "home".
      val destination = when (tabName) {
        "PACKS" -> {
          "packs"
        }
        "LEADERBOARD" -> {
          "leaderboards"
        }
        "ARCHIVES" -> {
          "archive"
        }
        else -> {
          // mapped to HOME as a cover-all catch
          "home"
        }
      }

      return NavigationInteraction(meta, destination)
    }
  }
}
