/*
 * Reports a tap on the cookie-policy link in the cookie banner. create stores the banner title,
 * link text, link URL and page metadata. Each read of et2Event builds a new interaction payload in
 * the shared section and bottom region that carries both the link text and its URL.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class CookieBannerWebLinkClicked private constructor(
    private val bannerTitle: String,
    private val linkText: String,
    private val linkUrl: String,
    override val pageMeta: PageMeta
) : AnalyticsEvent, Et2Reportable {

    fun eventAction(): EventAction = EventAction.INTERACTION

    fun pageMeta(): PageMeta = pageMeta

    override val et2Event: Et2Event
        get() {
            val data = Et2EventData(
                sectionName = "gdpr cookie banner v3",
                interactiveType = "goto-cookiepolicy",
                label = bannerTitle,
                region = "bottom",
                interactionLabel = linkText,
                interactiveUrl = linkUrl
            )
            // Literal action string, as in the other banner events.
            return Et2Event("interaction", data)
        }

    companion object {
        fun create(
            bannerTitle: String,
            linkText: String,
            linkUrl: String,
            pageMeta: PageMeta
        ): CookieBannerWebLinkClicked {
            return CookieBannerWebLinkClicked(bannerTitle, linkText, linkUrl, pageMeta)
        }
    }
}
