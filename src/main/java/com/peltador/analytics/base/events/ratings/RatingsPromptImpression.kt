/*
 * Builds an impression analytics event for the ratings prompt. Its payload carries the element
 * name and a region instead of a label. pageType stays on the event but out of the payload.
 */
package com.peltador.analytics.base.events.ratings

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

/**
 * Because the constructor is private, create is the only way to build this event.
 */
class RatingsPromptImpression private constructor(
    val pageType: PageMeta,
    private val name: String,
    private val region: String
) : AnalyticsEvent {
    fun toEt2Event() = Et2Event(
        subject = action.getActionType(),
        Et2EventData(
            elementName = name,
            region = region
        )
    )

    /**
     * IMPRESSION here, unlike the other ratings events, which report INTERACTION.
     */
    val action: EventAction
        get() = EventAction.IMPRESSION

    companion object {
        fun create(pageType: PageMeta, name: String, region: String) =
            RatingsPromptImpression(pageType, name, region)
    }
}
