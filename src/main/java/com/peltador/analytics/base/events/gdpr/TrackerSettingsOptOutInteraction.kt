/*
 * Builds an analytics record for the opt-out choice on the tracker settings screen. The create
 * factory wraps page metadata and two display strings. toEt2Event combines them with a fixed page
 * name and label into an Et2Event.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class TrackerSettingsOptOutInteraction(
    val pageMeta: PageMeta,
    private val screenTitle: String,
    private val radioButtonText: String
) : AnalyticsEvent {

    private val pageName = "tracker settings preferences"
    /**
     * The page name matches the opt-in event's, so among the fixed fields only this label tells
     * the two events' Et2 data apart.
     */
    private val trackingLabel = "tracker opt-out"

    fun eventAction(): EventAction = EventAction.INTERACTION

    /**
     * pageMeta is kept on the instance but is not copied into the Et2 data.
     */
    fun toEt2Event(): Et2Event =
        Et2Event(
            subject = eventAction().value,
            et2EventData = Et2EventData(
                pageName = pageName,
                trackingLabel = trackingLabel,
                screenTitle = screenTitle,
                elementLabel = radioButtonText
            )
        )

    companion object {
        fun create(pageMeta: PageMeta, screenTitle: String, radioButtonText: String):
                TrackerSettingsOptOutInteraction {
            return TrackerSettingsOptOutInteraction(pageMeta, screenTitle, radioButtonText)
        }
    }
}
