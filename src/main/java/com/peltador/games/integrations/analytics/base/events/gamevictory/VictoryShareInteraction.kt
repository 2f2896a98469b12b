/*
 * Reports a click on a share control as an INTERACTION Et2Event of type CLICK with element label
 * share. The chosen share channel travels as context and the location as element name.
 */
package com.peltador.games.integrations.analytics.base.events.gamevictory

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

internal class VictoryShareInteraction(
        override val pageMeta: ET2PageMeta,
        private val shareChannel: String?,
        private val location: String?
) : AnalyticsEvent, Et2Reportable {
    override fun toEvent() = Et2Event(
            subject = EventAction.INTERACTION.value,
            et2EventData = Et2EventData(
                    elementName = location,
                    elementLabel = "share",
                    type = EventAction.CLICK.value,
                    context = shareChannel
            )
    )
}
