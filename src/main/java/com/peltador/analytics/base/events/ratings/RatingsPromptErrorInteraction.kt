/*
 * Builds an interaction analytics event for a ratings-prompt error from a page, element name and
 * label. toEt2Event sends only name and label, leaving pageType outside the payload. The subject
 * always comes from the fixed INTERACTION action.
 */
package com.peltador.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

open class RatingsPromptErrorInteraction(
    val pageType: PageMeta,
    private val name: String,
    private val label: String
) : AnalyticsEvent {

    fun toEt2Event() = Et2Event(
        subject = action.getActionType(),
        Et2EventData(
            elementName = name,
            label = label
        )
    )

    val action: EventAction
        get() = EventAction.INTERACTION

    companion object {
        fun create(pageType: PageMeta, name: String, label: String) =
            RatingsPromptErrorInteraction(pageType, name, label)
    }
}
