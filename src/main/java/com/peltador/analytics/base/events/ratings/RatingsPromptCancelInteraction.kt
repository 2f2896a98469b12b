/*
 * Builds an interaction analytics event for the ratings prompt from a page, element name and
 * label. toEt2Event puts only name and label into Et2EventData, so pageType stays on the event but
 * out of the payload. The subject always comes from the fixed INTERACTION action.
 */
package com.peltador.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

open class RatingsPromptCancelInteraction(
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
        fun create(pageType: PageMeta, name: String, label: String) = RatingsPromptCancelInteraction(pageType, name, label)
    }
}
