/*
 * Reports that the subscription banner was shown. Instances come only from create, which keeps the
 * page and label. Each read of et2Event builds a new Et2Event whose action is the IMPRESSION value
 * and whose data holds the fixed section name and the caller's label.
 */
package com.peltador.analytics.base.events.featured

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class BannerSubscribeImpression private constructor(
    val pageType: PageMeta,
    private val label: String
) : AnalyticsEvent {
    private val sectionName: String = "subscription banner"

    fun eventAction(): EventAction = EventAction.IMPRESSION

    /**
     * pageType is not put into this payload.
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

    companion object {
        fun create(
            pageType: PageMeta,
            label: String
        ): BannerSubscribeImpression {
            return BannerSubscribeImpression(pageType, label)
        }
    }
}
