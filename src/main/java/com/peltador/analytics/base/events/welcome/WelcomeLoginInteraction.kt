/*
 * Describes a tap on the log-in choice as an ET2 interaction event. Each read of et2Event builds
 * new Et2EventData with the install-cta section, the log-in sl1 label and the CLICK action type as
 * the intent. It then wraps that data under the INTERACTION action type.
 */
package com.peltador.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.events.welcome.*
import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class WelcomeLoginInteraction(override val pageMeta: PageMeta) : AnalyticsEvent, Et2Reportable {

    val action = EventAction.CLICK

    override val et2Event: Et2Event
        get() {
            // Only clickSl1 differs from the create-account and play-without-account events;
            // section, intent and outer type match.
            val data = Et2EventData(
                eventType = null,
                clickSection = EVENTS_CLIC_SECTION_LEVEL_1,
                clickSl1 = EVENTS_CLIC_SL1_LOG_IN,
                clickIntent = action.getActionType()
            )

            return Et2Event(EventAction.INTERACTION.getActionType(), data)
        }
}
