/*
 * Assembles a sample GamesHomeScreenState from the card builders in SampleCardData. The crossword,
 * mini, spelling bee and Wordle sections, and the banner, are top-level vals, so their dates are
 * fixed once when first initialized. The small games section is rebuilt on each
 * sampleGamesHomeScreenState call. Each section pairs a primary card with generated past puzzles
 * for the same game.
 */
package com.peltador.crosswords.features.home.sample

import com.peltador.crossword.PrintDate
import com.peltador.crossword.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.crosswords.features.home.HomeDateFormatter
import com.peltador.crosswords.features.home.models.Banner
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameSectionState
import com.peltador.crosswords.features.home.models.GamesHomeScreenState
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.crosswords.features.home.screens.home.smallGameSectionWith
import java.time.LocalDate

private val crosswordSection = GameSectionState(
    primaryGame = crosswordCardData(),
    pastPuzzles = pastPuzzles(game = Game.Crossword),
    removePastPuzzleMargin = true,
    showArchiveCard = true,
)

private val miniSection = GameSectionState(
    primaryGame = miniCardData(),
    pastPuzzles = pastPuzzles(game = Game.Mini),
    removePastPuzzleMargin = true,
    showArchiveCard = true
)

/**
 * The two false flags are passed by position, so their meaning depends on GameSectionState's
 * parameter order, unlike the named flags in crosswordSection and miniSection.
 */
private val spellingBeeSection =
    GameSectionState(spellingBeeCardData(), pastPuzzles(game = Game.SpellingBee), false, false)

private val wordleSection = GameSectionState(wordleIconCardData(), pastPuzzles(game = Game.Wordle), false, false)

private val sampleBanner = Banner("``\n".markdown(), BannerAction.None)

fun sampleGamesHomeScreenState(): GamesHomeScreenState {

    // wordleCardData is called here on each call, unlike the section vals, so this row always
    // reflects the current day.
    val games = smallGameSectionWith(wordleCardData())

    return GamesHomeScreenState(
        shouldShowRefreshIndicator = true,
        banner = sampleBanner,
        crossword = crosswordSection,
        spellingBee = spellingBeeSection,
        wordle = wordleSection,
        mini = miniSection,
        games = games,
        showSmallGamesSection = true,
        saleBannerState = SaleBannerState.NoBanner
    )
}

/**
 * This produces count puzzles stepping one day back per index from startedFrom, newest first. For
 * example, the defaults give i = 0 to 6, which is yesterday down to seven days ago, each as an
 * archive date with its formatted day text. filterNotNull converts the array into the returned
 * List.
 */
private fun pastPuzzles(count: Int = 7, startedFrom: LocalDate = LocalDate.now().minusDays(1), game: Game): List<PastPuzzle> =
    Array(count) { i ->
        val date = startedFrom.minusDays(i.toLong())
        // The unnamed null is allowed only because it stays in its own position between named
        // arguments.
        PastPuzzle(
            game = game,
            null,
            date = PrintDate.Archive(date),
            dayText = HomeDateFormatter.formatDayText(HomeDateFormatter.fromLocalDate(date)),
            destination = "",
            progress = GenericGameProgress(game)
        )
    }.filterNotNull()
