/*
 * Click event for a game on the play tab. Each read of et2Event builds a new Et2Event that uses
 * the superclass's getSourceName() as the subpage name, with the game name and id as product and
 * interaction labels.
 */
package com.peltador.analytics.base.events.featured

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent

class ExpansionGameClicked protected constructor() : SourcedAnalyticsEvent(null) {

    private val gameName: String? = null

    fun pageMeta() = pageMeta
    val pageMeta: PageMeta? = null

    private val gameId: String? = null

    val et2Event: Et2Event
        get() {
            val action = getSourceName()
            val data = Et2EventData(
                pageName = "play-tab",
                productLabel = gameName,
                subpageName = action,
                interactionLabel = gameId
            )
            // The action string is a literal, so it does not follow eventAction(), which returns
            // CLICK.
            return Et2Event("INTERACTION", data)
        }

    fun eventAction(): EventAction {
        return EventAction.CLICK
    }

    companion object
}
