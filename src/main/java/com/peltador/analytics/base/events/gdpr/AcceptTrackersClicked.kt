/*
 * Reports that the user accepted trackers on the cookie banner. Instances come only from create,
 * which stores the banner title, the accept button title and the page metadata. Reading et2Event
 * builds a new opt-in interaction payload in the shared cookie-banner section at the bottom
 * region, with the accept title as interaction label.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class AcceptTrackersClicked private constructor(
    private val bannerTitle: String,
    private val acceptTitle: String,
    override val pageMeta: PageMeta
) : AnalyticsEvent, Et2Reportable {
    fun eventAction(): EventAction = EventAction.INTERACTION

    fun pageMeta(): PageMeta = pageMeta

    override val et2Event: Et2Event
        get() {
            val data = Et2EventData(
                sectionName = "gdpr cookie banner v3",
                interactiveType = "opt-in",
                label = bannerTitle,
                region = "bottom",
                interactionLabel = acceptTitle
            )
            // The action is this literal string, not eventAction().value.
            return Et2Event("interaction", data)
        }

    companion object {
        fun create(
            bannerTitle: String,
            acceptTitle: String,
            pageMeta: PageMeta
        ): AcceptTrackersClicked {
            return AcceptTrackersClicked(bannerTitle, acceptTitle, pageMeta)
        }
    }

}
