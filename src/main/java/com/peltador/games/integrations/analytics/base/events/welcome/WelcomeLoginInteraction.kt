/*
 * Models a click on the log-in control of the install-cta surface as an ET2-reportable analytics
 * event, with the caller's source attached.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class WelcomeLoginInteraction(
    override val pageMeta: ET2PageMeta,
    val source: String,
) : AnalyticsEvent, Et2Reportable {
    /**
     * Each call builds a new Et2Event from constants plus source, which is copied into
     * elementLabel as given; pageMeta is exposed only through the property.
     */
    override fun toEvent(): Et2Event = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            type = EventAction.CLICK.value,
            context = "install-cta",
            elementName = "log-in",
            elementLabel = source
        )
    )
}
