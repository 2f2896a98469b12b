/*
 * Impression event for an urgency message. create takes a name, page metadata and a label, and
 * toEt2Event reports the name and label under the IMPRESSION subject.
 */
package com.peltador.analytics.base.events.productlanding

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class UrgencyMessageImpression private constructor(
    private val name: String,
    val pageMeta: PageMeta,
    private val label: String)
    : AnalyticsEvent {

    companion object {
        fun create(name: String, pageType: PageMeta, label: String) =
            UrgencyMessageImpression(name, pageType, label)
    }

    val action: EventAction
        get() = EventAction.IMPRESSION

    /**
     * The name fills the section field, so each urgency message is reported under its own section
     * rather than the fixed "games plp".
     */
    fun toEt2Event() = Et2Event(
        subject = action.getActionType(),
        et2EventData = Et2EventData(
            buttonLabel = label,
            section = name
        )
    )
}
