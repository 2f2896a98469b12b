/*
 * Reports the page event for the subscribe page reached from the games banner. Instances come only
 * from create, and each read of et2Event builds a new Et2Event with the PAGE action value.
 */
package com.peltador.analytics.base.events.featured

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class BannerSubscribePageEvent private constructor(val pageType: PageMeta) : AnalyticsEvent {
    private val bannerCta: String = "games banner cta"
    private val subscribeCta: String = "subscribe cta"

    fun eventAction(): EventAction = EventAction.PAGE

    val et2Event: Et2Event
        get() {
            val action = eventAction().value
            // Only subpageName and eventType are set: subpageName gets the subscribe string and
            // eventType gets the banner string, with no section name or label.
            val data = Et2EventData(
                subpageName = subscribeCta,
                eventType = bannerCta
            )
            return Et2Event(action, data)
        }

    companion object {

        fun create(pageType: PageMeta): BannerSubscribePageEvent {
            return BannerSubscribePageEvent(pageType)
        }
    }
}
