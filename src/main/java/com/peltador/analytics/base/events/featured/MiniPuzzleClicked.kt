/*
 * Click event for the mini page, shaped like the daily one: it passes null to
 * SourcedAnalyticsEvent and exposes the CLICK action, the fixed page name and the puzzle index as
 * text.
 */
package com.peltador.analytics.base.events.featured

import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

class MiniPuzzleClicked protected constructor() : SourcedAnalyticsEvent(null),
    PurposefulEvent {

    /**
     * Returns the same value as the pageMeta property.
     */
    fun pageMeta(): PageMeta? = pageMeta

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

        private const val PAGE_NAME = "mini-page"
    }
}
