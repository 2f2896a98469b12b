/*
 * Describes the welcome screen being shown as an ET2 impression. toEvent builds new Et2EventData
 * that names the page install-cta with region home, and wraps it under the IMPRESSION action's
 * value. Unlike the click events, it sets no click section or intent.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

class WelcomeScreenImpression(override val pageMeta: ET2PageMeta) : AnalyticsEvent, Et2Reportable {

    val action = EventAction.IMPRESSION

    override fun toEvent(): Et2Event {
            val data = Et2EventData(
                name = PAGE_INSTALL,
                region = PAGE_REFERRER

            )

            // The event type comes from action.value rather than getActionType().
            return Et2Event(action.value, data)
        }
}
