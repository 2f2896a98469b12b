package com.peltador.analytics.base.events.welcome

import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Impression of the welcome screen. It sets the page section and referrer, not the click fields.
 */
class WelcomeScreenImpression(override val pageMeta: PageMeta) : AnalyticsEvent, Et2Reportable {

    override val action = EventAction.IMPRESSION

    override val et2Event: Et2Event
        get() {
            val data = Et2EventData(
                eventType = null,
                pageSection = PAGE_INSTALL,
                referrer = PAGE_REFERRER

            )

            // Unlike the interactions, the event type here is the action itself, IMPRESSION.
            return Et2Event(action.actionType, data)
        }
}
