/*
 * Reports a click on a link as an INTERACTION Et2Event of type CLICK with element label forum; the
 * link's URL is sent in the puzzleID field.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class WordplayLinkInteraction(
    override val pageMeta: ET2PageMeta,
    private val linkUrl: String,
    internal val location: String?
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            elementName = location ?: "game-page",
            type = EventAction.CLICK.value,
            puzzleID = linkUrl,
            elementLabel = "forum"
        )
    )
}
