/*
 * Models a click on the combined create-account-or-log-in control of the install-cta surface as an
 * ET2-reportable analytics event tagged with the caller's source.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class FtuxCreateFreeAccountInteraction(
    override val pageMeta: ET2PageMeta,
    val source: String,
) : AnalyticsEvent, Et2Reportable {
    /**
     * The caller's source string becomes elementLabel unchanged, so two such clicks differ in the
     * event only by that label; pageMeta is not read here.
     */
    override fun toEvent(): Et2Event = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            type = EventAction.CLICK.value,
            context = "install-cta",
            elementName = "create-account-or-log-in",
            elementLabel = source
        )
    )
}
