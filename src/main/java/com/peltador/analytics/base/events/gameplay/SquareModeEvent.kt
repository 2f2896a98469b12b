/*
 * Records a switch of a puzzle square between pen and pencil modes as an analytics interaction
 * event. The private constructor routes creation through the companion factories, which turn the
 * integer puzzle id into a string and pick the daily or mini source. Reading et2Event builds the
 * payload each time, using the mode's label as the interaction type.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.events.gameplay.SquareMode

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Captures events for when the current mode of a user-interactive square is changed for a puzzle.
 * For instance, when a user toggles a square state b/w pen and pencil
 * */
class SquareModeEvent private constructor(
    private val puzzleId: String,
    private val squareMode: SquareMode,
    eventSource: EventSource,
    override val pageMeta: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.INTERACTION

    override val et2Event: Et2Event
        get() = Et2Event(
            action.name, Et2EventData(
                elementTag = eventSource?.getSource(), interactionType = modeLabel, puzzleId = puzzleId
            )
        )

    /**
     * Comes from SquareMode.label, so Pen gives "pen" and Pencil gives "pencil". This label is the
     * only field in the payload that tells the two modes apart.
     */
    val modeLabel: String
        get() = squareMode.label

    companion object {
        fun createDaily(
            puzzleId: Int, squareMode: SquareMode, pageType: PageMeta?
        ): SquareModeEvent {
            return SquareModeEvent(puzzleId.toString(), squareMode, EventSource.DAILY_GAME, pageType)
        }

        /**
         * createMini(3, SquareMode.Pencil, meta) yields the puzzle id "3", the MINI_GAME source
         * and the label "pencil".
         */
        fun createMini(
            puzzleId: Int, squareMode: SquareMode, pageType: PageMeta?
        ): SquareModeEvent {
            return SquareModeEvent(puzzleId.toString(), squareMode, EventSource.MINI_GAME, pageType)
        }
    }
}
