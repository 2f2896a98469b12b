/*
 * Records a user turning auto-check on or off in a daily or mini puzzle. The private constructor
 * is reached only through the two companion factories, which fix the event source and turn the
 * integer puzzle id into a string. The et2Event getter then packs these values into an ET2
 * interaction payload.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

class AutoCheckEvent private constructor(
        eventSource: EventSource,
        private val puzzleId: String,
        private val enabled: Boolean,
        override val pageMeta: PageMeta?
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {

    val eventAction: EventAction = EventAction.INTERACTION

    companion object {
        /**
         * The pageType argument becomes pageMeta; it does not fill the ET2 pageType field.
         */
        fun createDailyEvent(
                puzzleId: Int,
                isEnabled: Boolean,
                pageType: PageMeta?
        ): AutoCheckEvent = AutoCheckEvent(EventSource.DAILY_GAME, puzzleId.toString(), isEnabled, pageType)

        fun createMiniEvent(puzzleId: Int, isEnabled: Boolean, pageType: PageMeta?) =
                AutoCheckEvent(EventSource.MINI_GAME, puzzleId.toString(), isEnabled, pageType)
    }

    /**
     * Built fresh on each read: pageType is the source's value, contentId is the puzzle id, and
     * value is "turn-on" when enabled, otherwise "turn-off". For example, puzzle 42 with
     * auto-check disabled gives contentId "42" and value "turn-off".
     */
    override val et2Event: Et2Event
        get() = Et2Event(
                subject = eventAction.name,
                et2EventData = Et2EventData(
                        pageType = eventSource?.value,
                        purpose = "auto-check",
                        contentId = puzzleId,
                        value = if (enabled) "turn-on" else "turn-off"
                )
        )
}
