/*
 * Impression for the tracker settings button. Each read of et2Event builds a new Et2Event from the
 * IMPRESSION action value and the section and label fields.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class TrackerSettingsButtonImpression : AnalyticsEvent {

    val pageMeta: PageMeta? = null
    /**
     * sectionName and label are declared below this getter; because it runs only on access, they
     * are initialized by then.
     */
    val et2Event: Et2Event
        get() {

            val action = eventAction().value
            val data = Et2EventData(
                sectionName = sectionName,
                label = label
            )

            return Et2Event(action, data)
        }

    fun eventAction(): EventAction {
        return EventAction.IMPRESSION
    }

    private val sectionName: String? = null

    private val label: String? = null

    companion object
}
