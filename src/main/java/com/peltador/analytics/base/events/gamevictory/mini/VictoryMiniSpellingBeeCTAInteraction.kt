/*
 * Builds the ET2 event for a click on the mini victory page's next-game prompt that points to
 * Spelling Bee, marked with the softpaywall requirement. Each read of et2Event builds a new event
 * whose subject is the INTERACTION action type.
 */
package com.peltador.analytics.base.events.gamevictory.mini

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class VictoryMiniSpellingBeeCTAInteraction(
    override val pageMeta: PageMeta?
) : AnalyticsEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.CLICK
    override val et2Event: Et2Event
        get() {
            val eventType: String = EventAction.INTERACTION.getActionType()
            // This reads CLICK directly rather than through action, so change both together to
            // keep them matching.
            val actionType: String = EventAction.CLICK.getActionType()

            val et2EventData = Et2EventData(
                paywallRequirement = "softpaywall",
                eventGroup = "mini-page",
                eventType = "next-game",
                actionType = actionType,
                eventLabel = "spelling-bee"
            )

            // The arguments are positional: subject first, then the data.
            return Et2Event(eventType, et2EventData)
        }
}
