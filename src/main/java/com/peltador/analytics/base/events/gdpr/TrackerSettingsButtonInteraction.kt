/*
 * Interaction with the tracker settings button. Each read of et2Event builds a new Et2Event from
 * the INTERACTION action value, the section and label fields, and the button title.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class TrackerSettingsButtonInteraction : AnalyticsEvent {

    val pageMeta: PageMeta? = null
    val et2Event: Et2Event
        get() {

            val action = eventAction().value
            val data = Et2EventData(
                sectionName = sectionName,
                label = label,
                region = buttonTitle
            )

            return Et2Event(action, data)
        }

    fun eventAction(): EventAction {
        return EventAction.INTERACTION
    }

    private val sectionName: String? = null

    private val label: String? = null

    private val buttonTitle: String? = null

    companion object
}
