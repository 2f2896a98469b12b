/*
 * Models the start-trial click on the install-cta subscription banner as an ET2-reportable
 * analytics event carrying the caller's source.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable
import com.peltador.games.integrations.et2.models.ET2PageMeta

class FtuxSubscribeInteraction(
    override val pageMeta: ET2PageMeta,
    val source: String,
) : AnalyticsEvent, Et2Reportable {
    /**
     * Unlike the sibling welcome events, the click action goes into trigger rather than type, and
     * name and label are filled as well; source becomes elementLabel unchanged.
     */
    override fun toEvent(): Et2Event = Et2Event(
        subject = EventAction.INTERACTION.value,
        et2EventData = Et2EventData(
            name = "subscription banner",
            trigger = EventAction.CLICK.value,
            label = "subscribe cta",
            context = "install-cta",
            elementName = "start-trial-cta",
            elementLabel = source
        )
    )
}
