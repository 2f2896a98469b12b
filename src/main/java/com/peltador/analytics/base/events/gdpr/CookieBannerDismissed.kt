/*
 * Reports that the cookie banner was closed. create stores the banner title and page metadata.
 * Each read of et2Event builds a new dismiss interaction in the same section and region as the
 * other banner events, with the literal "X" as interaction label instead of a caller value.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class CookieBannerDismissed private constructor(
    private val bannerTitle: String,
    override val pageMeta: PageMeta
) : AnalyticsEvent, Et2Reportable {
    fun eventAction(): EventAction = EventAction.INTERACTION

    fun pageMeta(): PageMeta = pageMeta

    override val et2Event: Et2Event
        get() {
            val data = Et2EventData(
                sectionName = "gdpr cookie banner v3",
                interactiveType = "dismiss",
                label = bannerTitle,
                region = "bottom",
                interactionLabel = "X"
            )
            // Literal action string, independent of eventAction().
            return Et2Event("interaction", data)
        }

    companion object {
        fun create(
            bannerTitle: String,
            pageMeta: PageMeta
        ): CookieBannerDismissed {
            return CookieBannerDismissed(bannerTitle, pageMeta)
        }
    }
}
