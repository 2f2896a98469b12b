/*
 * Models a click on the play-without-account control of the install-cta surface as an
 * ET2-reportable analytics event, with the caller's source attached.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class WelcomePlayWithoutAccountInteraction(
    override val pageMeta: ET2PageMeta,
    val source: String
) : AnalyticsEvent, Et2Reportable {
    /**
     * The element name here is play-no-account; the constructor's source goes into elementLabel,
     * and pageMeta is not part of the built event.
     */
    override fun toEvent(): Et2Event = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            type = EventAction.CLICK.value,
            context = "install-cta",
            elementName = "play-no-account",
            elementLabel = source
        )
    )
}
