@file:JvmName("SampleCardDataKt")

package com.peltador.games.features.home.sample

import com.peltador.games.common.Game
import com.peltador.games.common.PrintDate
import com.peltador.games.features.home.HomeDateFormatter
import com.peltador.games.features.home.models.GameCardData
import com.peltador.games.features.home.models.progress.GenericGameProgress

import java.time.LocalDate

/**
 * Each sample card is built fresh on every call, so its date is today's date at the moment of the
 * call, formatted by HomeDateFormatter.
 */
fun sampleWordleCard() = GameCardData(
    game = Game.Wordle,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Wordle Icon",
    progress = GenericGameProgress(Game.Wordle),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleSudokuCard() = GameCardData(
    game = Game.Sudoku,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Sudoku Icon",
    progress = GenericGameProgress(Game.Sudoku),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleLetterBoxedCard() = GameCardData(
    game = Game.LetterBoxed,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "LetterBoxed Icon",
    progress = GenericGameProgress(Game.LetterBoxed),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleConnectionsCard() = GameCardData(
    game = Game.Connections,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Connections Icon",
    progress = GenericGameProgress(Game.Connections),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleStrandsCard() = GameCardData(
    game = Game.Strands,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Strands Icon",
    progress = GenericGameProgress(Game.Strands),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleTilesCard() = GameCardData(
    game = Game.Tiles,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Tiles Icon",
    progress = GenericGameProgress(Game.Tiles),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun samplePipsCard() = GameCardData(
    game = Game.Pips,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Pips Icon",
    progress = GenericGameProgress(Game.Pips),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleSpellingBeeCard() = GameCardData(
    game = Game.SpellingBee,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "Spelling Bee Icon",
    progress = GenericGameProgress(Game.SpellingBee),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

/**
 * The crossword samples use a "The ... Crossword Icon" description, unlike the plain "<Game> Icon"
 * used by the others.
 */
fun sampleMiniCard() = GameCardData(
    game = Game.Mini,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "The Mini Crossword Icon",
    progress = GenericGameProgress(Game.Mini),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleMidiCard() = GameCardData(
    game = Game.Midi,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "The Midi Crossword Icon",
    progress = GenericGameProgress(Game.Midi),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)

fun sampleCrosswordCard() = GameCardData(
    game = Game.Crossword,
    printDate = PrintDate.Today(null),
    playIconContentDescription = "The Daily Crossword Icon",
    progress = GenericGameProgress(Game.Crossword),
    date = HomeDateFormatter.formatDate(LocalDate.now())
)
