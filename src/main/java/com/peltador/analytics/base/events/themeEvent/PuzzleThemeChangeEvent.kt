/*
 * Records a theme switch made inside a puzzle as an Et2-reportable interaction event. One of two
 * factories fixes the source as the daily or the mini game and turns the numeric puzzle id into
 * text. The et2Event getter then builds a new payload on each read from the source, the fixed
 * action name, the puzzle id and the theme label.
 */
package com.peltador.analytics.base.events.themeEvent

import com.peltador.games.integrations.analytics.base.events.themeEvent.ThemeEventAction

import com.peltador.analytics.base.Et2Event
import com.peltador.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.analytics.base.PageMeta
import com.peltador.games.integrations.analytics.base.PurposefulEvent
import com.peltador.games.integrations.analytics.base.SourcedAnalyticsEvent
import com.peltador.analytics.base.capabilities.Et2Reportable

class PuzzleThemeChangeEvent private constructor(
    eventSource: EventSource,
    private val puzzleId: String,
    private val themeEventAction: ThemeEventAction,
    override val pageMeta: PageMeta?
) : PurposefulEvent, SourcedAnalyticsEvent(eventSource), Et2Reportable {

    fun getActionName() = "change-color"

    override val et2Event: Et2Event
        get() {
        // The safe call on eventSource leaves elementDescription null whenever eventSource is
        // null, and the payload is still built.
        return Et2Event(
            subject = action.getActionType(),
            et2EventData = Et2EventData(
                elementDescription = eventSource?.getSource(),
                actionName = getActionName(),
                puzzleId = puzzleId,
                label = themeEventAction.themeLabel
            )
        )
    }

    val action: EventAction
        get() = EventAction.INTERACTION

    companion object {
        /**
         * For example, puzzle 1234 with DARK gives puzzleId "1234" and label "Dark".
         */
        fun createForDailyGame(
            puzzleId: Int,
            themeEventAction: ThemeEventAction,
            pageMeta: PageMeta?
        ): PuzzleThemeChangeEvent {
            return PuzzleThemeChangeEvent(
                EventSource.DAILY_GAME,
                puzzleId.toString(),
                themeEventAction,
                pageMeta
            )
        }

        /**
         * Works the same as createForDailyGame, except that the source is MINI_GAME.
         */
        fun createForMiniGame(
            puzzleId: Int,
            themeEventAction: ThemeEventAction,
            pageMeta: PageMeta?
        ): PuzzleThemeChangeEvent {
            return PuzzleThemeChangeEvent(
                EventSource.MINI_GAME,
                puzzleId.toString(),
                themeEventAction,
                pageMeta
            )
        }
    }
}
