/*
 * Builds navigation click events whose click destination comes from the name of the previously
 * selected tab and whose label is fixed by the factory used. toEt2Event packs the destination and
 * label into an Et2Event whose subject is taken from the INTERACTION action.
 */
package com.peltador.analytics.base.events.navigation

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class NavigationInteraction private constructor(
    val pageMeta: PageMeta,
    private val destination: String,
    private val label: String) :
    AnalyticsEvent {

    companion object {

        /**
         * The match is exact and case-sensitive. "ARCHIVES" maps to "archive", but any other name,
         * such as "Archives" or an empty string, falls through to "home".
         */
        private fun tabToPageName(tabName: String) = when (tabName) {
            "LEADERBOARD" -> "leaderboards"
            "ARCHIVES" -> "archive"
            "PACKS" -> "packs"
            else -> "home"
        }

        fun homeMobileNav(pageMeta: PageMeta, previousTabName: String) =
            NavigationInteraction(pageMeta, tabToPageName(previousTabName), "home-mobile-nav")

        fun leaderboardsMobileNav(pageMeta: PageMeta, previousTabName: String) =
            NavigationInteraction(
            pageMeta,
            tabToPageName(previousTabName),
            "leaderboards-mobile-nav"
        )
    }

    fun toEt2Event() = Et2Event(
        subject = action.getActionType(),
        et2EventData = Et2EventData(clickDestination = destination, clickLabel = label)
    )

    val action: EventAction
        get() = EventAction.INTERACTION
}
