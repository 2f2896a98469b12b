/*
 * Reports that the user rejected trackers on the cookie banner. Instances come only from create.
 * Each read of et2Event builds a new opt-out interaction in the shared cookie-banner section at
 * the bottom region, with the banner title as label.
 */
package com.peltador.analytics.base.events.gdpr

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.capabilities.Et2Reportable

class RejectTrackersClicked private constructor(
    private val bannerTitle: String,
    private val rejectTitle: String,
    override val pageMeta: PageMeta
) : AnalyticsEvent, Et2Reportable {

    fun eventAction(): EventAction = EventAction.INTERACTION

    fun pageMeta(): PageMeta = pageMeta

    override val et2Event: Et2Event
        get() {
            val data = Et2EventData(
                sectionName = "gdpr cookie banner v3",
                interactiveType = "opt-out",
                label = bannerTitle,
                region = "bottom",
                interactionLabel = rejectTitle
            )
            return Et2Event("interaction", data)
        }

    companion object {
        fun create(
            bannerTitle: String,
            acceptTitle: String,
            pageMeta: PageMeta
        ): RejectTrackersClicked {
            // The second argument, named acceptTitle here, is stored as rejectTitle and reported
            // as the interaction label.
            return RejectTrackersClicked(bannerTitle, acceptTitle, pageMeta)
        }
    }

}
