/*
 * Models a click on the create-account control of the install-cta surface as an ET2-reportable
 * analytics event, with the caller's source attached.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class WelcomeCreateAccountInteraction(
    override val pageMeta: ET2PageMeta,
    val source: String,
) : AnalyticsEvent, Et2Reportable {
    /**
     * Same shape as the log-in and play-without-account events, with an interaction subject, click
     * type and install-cta context, and differs from them only in elementName.
     */
    override fun toEvent(): Et2Event = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            type = EventAction.CLICK.value,
            context = "install-cta",
            elementName = "create-account",
            elementLabel = source
        )
    )
}
