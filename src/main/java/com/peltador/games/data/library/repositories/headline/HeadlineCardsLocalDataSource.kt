/*
 * Supplies a fixed list of five headline cards, each with an id, a markdown title, a static icon,
 * a display condition, a deep link and its analytic and iterate values. Three cards use
 * DisplayAlways. The Mini and Spelling Bee cards use NotSolvedToday for their own game, so
 * whatever reads the condition decides whether they appear. Only the Mini card sets showNewLabel.
 */
package com.peltador.games.data.library.repositories.headline

import com.peltador.games.common.Game
import javax.inject.Inject

/**
 * The built-in headline cards: the home carousel's cards when no personalized ones are fetched.
 * Titles are markdown; the deep links are ones DeepLinkRouter handles.
 */
class HeadlineCardsLocalDataSource @Inject constructor() {

    /**
     * Builds a new list on every call, in the order written here. Each card uses one string for
     * its id, analyticValue and iterateValue, so renaming a card means changing all three. The two
     * web-page cards link to https pages, while the others use the app's own scheme.
     */
    fun getHeadlineCards(): List<HeadlineCard> = listOf(
        HeadlineCard(
            id = "crossword-custom",
            title = "*Monday Crosswords* are easier. Try this one from the archive.",
            icon = HeadlineIcon.Static(HeadlineIconType.CROSSWORD),
            displayCondition = HeadlineDisplayCondition.DisplayAlways,
            deeplinkUri = "nytxwd://archive?type=daily",
            analyticValue = "crossword-custom",
            iterateValue = "crossword-custom",
        ),
        HeadlineCard(
            id = "mini-custom",
            title = "Solve this *Mini Crossword* for a fun surprise.",
            icon = HeadlineIcon.Static(HeadlineIconType.MINI),
            displayCondition = HeadlineDisplayCondition.NotSolvedToday(Game.Mini),
            deeplinkUri = "nytxwd://mini",
            analyticValue = "mini-custom",
            iterateValue = "mini-custom",
            showNewLabel = true,
        ),
        HeadlineCard(
            id = "wordle-bot",
            title = "Sharpen your Wordle skills with *Wordle Bot.*",
            icon = HeadlineIcon.Static(HeadlineIconType.WORDLE_BOT),
            displayCondition = HeadlineDisplayCondition.DisplayAlways,
            deeplinkUri = "https://www.puzzles.example/interactive/2022/upshot/wordle-bot.html",
            analyticValue = "wordle-bot",
            iterateValue = "wordle-bot",
        ),
        HeadlineCard(
            id = "connections-bot",
            title = "See how your skills stack up with *Connections Bot.*",
            icon = HeadlineIcon.Static(HeadlineIconType.CONNECTIONS_BOT),
            displayCondition = HeadlineDisplayCondition.DisplayAlways,
            deeplinkUri = "https://www.puzzles.example/interactive/2024/upshot/connections-bot.html",
            analyticValue = "connections-bot",
            iterateValue = "connections-bot",
        ),
        HeadlineCard(
            id = "spelling-bee-genius",
            title = "Go beyond solid. *Play to Genius.*",
            icon = HeadlineIcon.Static(HeadlineIconType.SPELLING_BEE_GENIUS),
            // Shown until today's Spelling Bee reaches Genius.
            displayCondition = HeadlineDisplayCondition.NotSolvedToday(Game.SpellingBee),
            deeplinkUri = "nytxwd://spelling-bee",
            analyticValue = "spelling-bee-genius",
            iterateValue = "spelling-bee-genius",
        ),
    )
}
