/*
 * Builds one sample GameCardData per game, each dated today with no puzzle reference, authors or
 * title, and a GenericGameProgress for that game. The builders differ only in their Game value and
 * content description text, and the sample sections in SampleGamesScreenStateKt call them to fill
 * their cards. Each call makes a new instance and reads the clock again, so the date text matches
 * the moment of the call. The JvmName annotation sets the JVM class name to SampleCardDataKt
 * rather than the default, which would add a second Kt suffix to the file name.
 */
@file:JvmName("SampleCardDataKt")

package com.peltador.games.features.home.sample

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.progress.GenericGameProgress

import java.time.LocalDate

/**
 * The date field comes from HomeDateFormatter applied to the current local date, separately from
 * the null passed to PrintDate.Today.
 */
fun sampleWordleCard() = GameCardData(
    game = Game.Wordle,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Wordle Icon",
    gameProgress = GenericGameProgress(Game.Wordle),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

/**
 * This card has the same shape as the Wordle card. A further game follows this pattern with its
 * own Game value and description.
 */
fun sampleSudokuCard() = GameCardData(
    game = Game.Sudoku,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Sudoku Icon",
    gameProgress = GenericGameProgress(Game.Sudoku),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleLetterBoxedCard() = GameCardData(
    game = Game.LetterBoxed,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "LetterBoxed Icon",
    gameProgress = GenericGameProgress(Game.LetterBoxed),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleConnectionsCard() = GameCardData(
    game = Game.Connections,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Connections Icon",
    gameProgress = GenericGameProgress(Game.Connections),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleStrandsCard() = GameCardData(
    game = Game.Strands,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Strands Icon",
    gameProgress = GenericGameProgress(Game.Strands),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleTilesCard() = GameCardData(
    game = Game.Tiles,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Tiles Icon",
    gameProgress = GenericGameProgress(Game.Tiles),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

/**
 * Its section in SampleGamesScreenStateKt pairs this card with no section buttons.
 */
fun samplePipsCard() = GameCardData(
    game = Game.Pips,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Pips Icon",
    gameProgress = GenericGameProgress(Game.Pips),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

/**
 * The description uses a spaced name, while the Game value is SpellingBee.
 */
fun sampleSpellingBeeCard() = GameCardData(
    game = Game.SpellingBee,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "Spelling Bee Icon",
    gameProgress = GenericGameProgress(Game.SpellingBee),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

/**
 * The Mini, Midi and daily crossword cards spell out the crossword variant in their content
 * description.
 */
fun sampleMiniCard() = GameCardData(
    game = Game.Mini,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "The Mini Crossword Icon",
    gameProgress = GenericGameProgress(Game.Mini),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleMidiCard() = GameCardData(
    game = Game.Midi,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "The Midi Crossword Icon",
    gameProgress = GenericGameProgress(Game.Midi),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleCrosswordCard() = GameCardData(
    game = Game.Crossword,
    printDate = PrintDate.Today(null),
    puzzleReference = null,
    gameAuthors = null,
    puzzleTitle = null,
    contentDescription = "The Daily Crossword Icon",
    gameProgress = GenericGameProgress(Game.Crossword),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)
