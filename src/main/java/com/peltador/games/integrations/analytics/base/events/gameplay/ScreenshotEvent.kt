/*
 * Describes a screenshot taken in one of several games as an analytics event built on the
 * integrations base types and an ET2PageMeta. toEvent marks it as an interaction of click type
 * labelled "screenshot". It names the game through GameSource's element name and carries the
 * puzzle id.
 */
package com.peltador.games.integrations.analytics.base.events.gameplay

import com.peltador.games.integrations.analytics.base.AnalyticsEvent
import com.peltador.games.integrations.analytics.base.Et2Event
import com.peltador.games.integrations.analytics.base.Et2EventData
import com.peltador.games.integrations.analytics.base.EventAction
import com.peltador.games.integrations.analytics.base.PageMeta
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.analytics.base.capabilities.Et2Reportable

/**
 * Event for when a user takes a screenshot of a game.
 * */
class ScreenshotEvent(
    private val gameSource: GameSource, private val puzzleId: String,
    override val pageMeta: ET2PageMeta,
) : AnalyticsEvent, Et2Reportable {
    val action: EventAction
        get() = EventAction.INTERACTION

    override fun toEvent(): Et2Event = Et2Event(
            EventAction.INTERACTION.value, Et2EventData(
                elementName = gameSource.elementName,
                elementLabel = "screenshot",
                type = EventAction.CLICK.value,
                puzzleID = puzzleId
            )
        )

    companion object {}

    /**
     * Maps each game to the element name sent in the payload; for example, CROSSWORD maps to
     * "game-page" and CROSSWORD_MINI to "mini-page".
     */
    enum class GameSource(elementName: String) {
        CROSSWORD("game-page"), CROSSWORD_MINI("mini-page"),
        SPELLING_BEE("spelling-bee"),
        WORDLE("wordle"),
        SUDOKU("sudoku"),
        TILES("tiles");

        val elementName: String = elementName
    }
}
