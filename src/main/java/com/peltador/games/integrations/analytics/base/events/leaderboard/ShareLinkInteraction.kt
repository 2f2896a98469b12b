/*
 * Reports actions on a leaderboard share link. Three companion factories each give the private
 * constructor one fixed label, and et2Event emits it as assetId under the event name
 * leaderboard-share-link, with the INTERACTION action as type.
 */
package com.peltador.games.integrations.analytics.base.events.leaderboard

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * Callers cannot pass their own label because this constructor is private.
 */
internal class ShareLinkInteraction private constructor(
    override val pageMeta: PageMeta,
    private val label: String
) : AnalyticsEvent, Et2Reportable {
    val action: EventAction = EventAction.INTERACTION

    /**
     * Built again on every read from the stored label.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            type = action.actionType,
            et2EventData = Et2EventData(
                eventName = "leaderboard-share-link",
                assetId = label
            )
        )

    internal companion object {
        // copyLink, generateNewLink and shareLink supply copy-link, generate-new-link and
        // share-link, in that order.
        fun copyLink(pageType: PageMeta): ShareLinkInteraction {
            return ShareLinkInteraction(
                pageType,
                "copy-link"
            )
        }

        fun generateNewLink(pageType: PageMeta): ShareLinkInteraction {
            return ShareLinkInteraction(
                pageType,
                "generate-new-link"
            )
        }

        fun shareLink(pageType: PageMeta): ShareLinkInteraction {
            return ShareLinkInteraction(
                pageType,
                "share-link"
            )
        }
    }
}
