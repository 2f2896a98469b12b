/*
 * Reports a tap on the subscription banner's subscribe call to action. The constructor is public,
 * so create is only a shortcut. Each read of et2Event builds a new Et2Event with the INTERACTION
 * action value and fixed section, label and event type strings, none taken from pageType.
 */
package com.peltador.analytics.base.events.featured

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class BannerSubscribeInteraction(val pageType: PageMeta) : AnalyticsEvent {
    private val sectionName: String = "subscription banner"

    fun eventAction(): EventAction = EventAction.INTERACTION

    val et2Event: Et2Event
        get() {
            val action = eventAction().value
            val data = Et2EventData(
                sectionName = sectionName,
                label = "subscribe cta",
                eventType = "tap"
            )
            return Et2Event(action, data)
        }

    companion object {
        fun create(pageType: PageMeta): BannerSubscribeInteraction {
            return BannerSubscribeInteraction(pageType)
        }
    }
}
