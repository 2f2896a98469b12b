/*
 * Describes a rebus interaction made from the mobile keyboard as an analytics interaction event
 * for one puzzle. The constructor is private, so the two companion factories are the only way to
 * build one. Each factory converts the integer puzzle id to a string and fixes the source to the
 * daily or the mini game.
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

/**
 * Captures rebus interactions from the mobile keyboard
 * */
class RebusEvent private constructor(
    private val puzzleId: String,
    eventSource: EventSource,
    override val pageMeta: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.INTERACTION

    /**
     * Computed on each read. The element name is always "mobile keyboard" and the interaction type
     * is always "rebus", so only the source tag and the puzzle id vary between events.
     */
    override val et2Event: Et2Event
        get() = Et2Event(
            action.name, Et2EventData(
                elementName = "mobile keyboard",
                elementTag = eventSource?.getSource(),
                interactionType = eventName,
                puzzleId = puzzleId
            )
        )

    val eventName: String
        get() = "rebus"

    companion object {
        fun createDaily(puzzleId: Int, pageType: PageMeta?): RebusEvent {
            return RebusEvent(puzzleId.toString(), EventSource.DAILY_GAME, pageType)
        }

        fun createMini(puzzleId: Int, pageType: PageMeta?): RebusEvent {
            return RebusEvent(puzzleId.toString(), EventSource.MINI_GAME, pageType)
        }
    }
}
