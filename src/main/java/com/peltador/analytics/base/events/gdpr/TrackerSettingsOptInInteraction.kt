/*
 * Builds an analytics record for the opt-in choice on the tracker settings screen. The create
 * factory wraps the page metadata and two display strings. toEt2Event then combines them with a
 * fixed page name and tracking label into an Et2Event whose subject is the interaction action's
 * value.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class TrackerSettingsOptInInteraction(
    val pageMeta: PageMeta,
    private val screenTitle: String,
    private val radioButtonText: String
) : AnalyticsEvent {

    private val pageName = "tracker settings preferences"
    private val trackingLabel = "tracker opt-in"

    /**
     * Builds a new Et2Event on every call. The radio button text becomes the element label, and
     * pageMeta is not included in the output.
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

    fun eventAction(): EventAction = EventAction.INTERACTION

    companion object {
        fun create(pageMeta: PageMeta, screenTitle: String, radioButtonText: String):
                TrackerSettingsOptInInteraction {
            return TrackerSettingsOptInInteraction(pageMeta, screenTitle, radioButtonText)
        }
    }
}
