/*
 * Reports that the cookie banner was shown. create stores the banner title and page metadata, and
 * each read of et2Event builds a new impression payload with the shared section, that title as
 * label and the bottom region.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class CookieBannerImpression private constructor(
    private val bannerTitle: String,
    override val pageMeta: PageMeta
) : AnalyticsEvent, Et2Reportable {
    fun eventAction(): EventAction = EventAction.IMPRESSION

    fun pageMeta(): PageMeta = pageMeta

    override val et2Event: Et2Event
        get() {
            // Unlike the banner's click events, no interactive type or interaction label is set.
            val data = Et2EventData(
                sectionName = "gdpr cookie banner v3",
                label = bannerTitle,
                region = "bottom"
            )
            return Et2Event("impression", data)
        }

    companion object {
        fun create(bannerTitle: String, pageMeta: PageMeta): CookieBannerImpression {
            return CookieBannerImpression(bannerTitle, pageMeta)
        }
    }
}
