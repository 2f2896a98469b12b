/*
 * Provides fixed sample home-screen data: a seven-day past-puzzle list per game, and one section
 * per game combining a sample card, those past puzzles and a button layout. It also defines two
 * lazily built GamesScreenData values, one left at its defaults and one filled with every section.
 * The top-level sections are created when this file's JVM class, named SampleGamesScreenStateKt by
 * the annotation, is first initialized, so their dates come from that moment. The lazy values are
 * built only on first read and reuse those already-created sections.
 */
@file:JvmName("SampleGamesScreenStateKt")

package com.peltador.games.features.home.sample

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameSectionButton
import com.peltador.games.features.home.models.GameSectionState
import com.peltador.games.features.home.models.GamesScreenData
import com.peltador.games.features.home.models.PastPuzzle
import com.peltador.games.features.home.models.SectionButtonState
import com.peltador.games.features.home.models.progress.GenericGameProgress

import java.time.LocalDate

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Builds seven archive entries for the given game, newest first. Every entry has an empty
 * description, generic progress and isBestGame set to false.
 */
fun pastPuzzles(
    game: Game,
) : List<PastPuzzle> {
    // Despite its name, this holds yesterday, so a run on the 10th yields entries from the 9th
    // back to the 3rd.
    val today = LocalDate.now().minusDays(1)
    return List(7) {
        val date = today.minusDays(it.toLong())
        PastPuzzle(
            game = game,
            printDate = PrintDate.Archive(date),
            formattedTitle = HomeDateFormatter.getFullDayName(date),
            description = "",
            progress = GenericGameProgress(game),
            isBestGame = false
        )
    }
}

/**
 * This is built only on the first read of value, with every GamesScreenData default.
 */
val lazyEmptyState = lazy { GamesScreenData()}

/**
 * Crossword, Mini and Midi sections use two buttons, Wordle, Connections and Strands use a single
 * button, and the rest have none.
 */
val sampleCrosswordSection = GameSectionState(
    gameCardData = sampleCrosswordCard(),
    pastPuzzles =pastPuzzles(Game.Crossword),
    sectionButtonState = SectionButtonState.TwoButtons(GameSectionButton.PACKS, GameSectionButton.ARCHIVE)
)

/**
 * Null here means the section carries no button state at all, unlike SingleButton() built with its
 * defaults.
 */
val samplePipsSection = GameSectionState(
    gameCardData = samplePipsCard(),
    pastPuzzles =pastPuzzles(Game.Pips),
    sectionButtonState = null
)

val sampleMiniSection = GameSectionState(
    gameCardData = sampleMiniCard(),
    pastPuzzles =pastPuzzles(Game.Mini),
    sectionButtonState = SectionButtonState.TwoButtons(
        GameSectionButton.PACKS,
        GameSectionButton.ARCHIVE
    )
)

val sampleMidiSection = GameSectionState(
    gameCardData = sampleMidiCard(),
    pastPuzzles =pastPuzzles(Game.Midi),
    sectionButtonState = SectionButtonState.TwoButtons(GameSectionButton.PACKS, GameSectionButton.ARCHIVE)
)

val sampleSpellingBeeSection = GameSectionState(
    gameCardData = sampleSpellingBeeCard(),
    pastPuzzles =pastPuzzles(Game.SpellingBee),
    sectionButtonState = null
)

val sampleWordleSection = GameSectionState(
    gameCardData = sampleWordleCard(),
    pastPuzzles =pastPuzzles(Game.Wordle),
    sectionButtonState = SectionButtonState.SingleButton()
)

val sampleConnectionsSection = GameSectionState(
    gameCardData = sampleConnectionsCard(),
    pastPuzzles =pastPuzzles(Game.Connections),
    sectionButtonState = SectionButtonState.SingleButton()
)

val sampleStrandsSection = GameSectionState(
    gameCardData = sampleStrandsCard(),
    pastPuzzles =pastPuzzles(Game.Strands),
    sectionButtonState = SectionButtonState.SingleButton()
)

val sampleSudokuSection = GameSectionState(
    gameCardData = sampleSudokuCard(),
    pastPuzzles =pastPuzzles(Game.Sudoku),
    sectionButtonState = null
)

val sampleLetterBoxedSection = GameSectionState(
    gameCardData = sampleLetterBoxedCard(),
    pastPuzzles =pastPuzzles(Game.LetterBoxed),
    sectionButtonState = null
)

val sampleTilesSection = GameSectionState(
    gameCardData = sampleTilesCard(),
    pastPuzzles =pastPuzzles(Game.Tiles),
    sectionButtonState = null
)

/**
 * The map keys and the ordering list name the same eleven games in the same order, and the flags
 * and distinctPackCount are fixed preview values.
 */
val lazyPreviewState = lazy { GamesScreenData(
    puzzleToMetaData = persistentMapOf(
        Game.Wordle to sampleWordleSection,
        Game.Sudoku to sampleSudokuSection,
        Game.Connections to sampleConnectionsSection,
        Game.Strands to sampleStrandsSection,
        Game.LetterBoxed to sampleLetterBoxedSection,
        Game.Tiles to sampleTilesSection,
        Game.Mini to sampleMiniSection,
        Game.Midi to sampleMidiSection,
        Game.Crossword to sampleCrosswordSection,
        Game.SpellingBee to sampleSpellingBeeSection,
        Game.Pips to samplePipsSection,
    ),
    ordering = persistentListOf(
        Game.Wordle,
        Game.Sudoku,
        Game.Connections,
        Game.Strands,
        Game.LetterBoxed,
        Game.Tiles,
        Game.Mini,
        Game.Midi,
        Game.Crossword,
        Game.SpellingBee,
        Game.Pips
    ),
    isGamesTab = true,
    kidsGamesEnabled = true,
    distinctPackCount = 3,
    pastGamesEnabled = true
)}
