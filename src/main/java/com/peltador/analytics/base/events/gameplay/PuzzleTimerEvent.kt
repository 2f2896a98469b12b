/*
 * Builds an analytics interaction record for a puzzle timer being started or stopped, tagged with
 * the game source, the puzzle id and an optional page meta. The companion factories turn an
 * integer puzzle id into a string and pick the daily or mini source, so callers supply only the
 * id, the TimerAction and the page meta. Reading et2Event assembles the reporting payload fresh
 * each time from the action, the timer label, the source tag and the id.
 */
package com.peltador.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.events.gameplay.TimerAction

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

/**
 * Captures events for when a user starts or stops a puzzle's timer
 * */
class PuzzleTimerEvent(
    eventSource: EventSource,
    private val timerAction: TimerAction,
    private val puzzleId: String,
    override val pageMeta: PageMeta?,
) : SourcedAnalyticsEvent(eventSource), PurposefulEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.INTERACTION

    override val et2Event: Et2Event
        get() = Et2Event(
            action.getActionType(), Et2EventData(
                elementTag = eventSource?.getSource(), interactionType = timerLabel, puzzleId = puzzleId
            )
        )

    /**
     * Taken from the TimerAction, so START yields "start-timer" and STOP yields "stop-timer".
     */
    val timerLabel: String
        get() = timerAction.actionLabel

    companion object {
        fun createDaily(
            puzzleId: Int, timerAction: TimerAction, pageType: PageMeta?
        ): PuzzleTimerEvent {
            return PuzzleTimerEvent(
                EventSource.DAILY_GAME, timerAction, puzzleId.toString(), pageType
            )
        }

        fun createMini(
            puzzleId: Int, timerAction: TimerAction, pageType: PageMeta?
        ): PuzzleTimerEvent {
            return PuzzleTimerEvent(
                EventSource.MINI_GAME, timerAction, puzzleId.toString(), pageType
            )
        }
    }
}
