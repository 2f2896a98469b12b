/*
 * Click event for the daily page, carrying a puzzle index and optional page metadata. It passes
 * null to the SourcedAnalyticsEvent constructor and exposes the CLICK action, the fixed page name
 * and the index as text, without building an Et2Event itself.
 */
package com.peltador.analytics.base.events.featured

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

class DailyPuzzleClicked protected constructor() : SourcedAnalyticsEvent(null),
    PurposefulEvent {

    private val puzzleIndex: Int = 0
    val pageMeta: PageMeta? = null

    fun eventAction(): EventAction {
        return EventAction.CLICK
    }

    fun getPageName(): String {
        return PAGE_NAME
    }

    fun getPuzzleIndexText(): String {
        return puzzleIndex.toString()
    }

    companion object {

        private const val PAGE_NAME = "daily-page"
    }
}
