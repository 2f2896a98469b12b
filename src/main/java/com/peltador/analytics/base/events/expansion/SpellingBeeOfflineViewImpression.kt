/*
 * Impression event for an offline puzzle view, built from optional page metadata and an optional
 * puzzle id, whose ET2 payload is produced on demand.
 */
package com.peltador.analytics.base.events.expansion

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.analytics.base.PageMeta

class SpellingBeeOfflineViewImpression(
    val pageMeta: PageMeta?,
    private val puzzleId: String?
) : AnalyticsEvent {

    val eventAction = EventAction.IMPRESSION

    /**
     * Rebuilt on each read: the subject comes from getActionType(), the puzzle id is passed
     * through even when null, and launchEvent is always "offline".
     */
    val et2Event: Et2Event
        get() = Et2Event(
                subject = eventAction.getActionType(),
                et2EventData = Et2EventData(
                        puzzleId = puzzleId,
                        launchEvent = "offline"
                )
        )

    companion object
}
