/*
 * Models the close click on the install-cta surface as an analytics event that can also be
 * reported to ET2.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class FtuxCloseInteraction(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {
    /**
     * Builds a new Et2Event per call from fixed values only; pageMeta is not read here, and no
     * element label is set because this event takes no source.
     */
    override fun toEvent(): Et2Event = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            type = EventAction.CLICK.value,
            context = "install-cta",
            elementName = "close",
        )
    )
}
