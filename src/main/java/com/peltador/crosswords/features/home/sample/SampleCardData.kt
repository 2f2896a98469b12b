/*
 * Builds fixed GameCardData samples for home-screen cards, one function per card, and each call
 * returns a new value. Every card uses PrintDate.Today(null) and an empty icon. Progress is a
 * GenericGameProgress for the card's game, except wordleCardData, which uses
 * WordleGameSmallCardProgress with NoProgress. Cards that set formattedDate compute it from
 * LocalDate.now() through HomeDateFormatter, so their output depends on the day of the call. The
 * rest leave formattedDate null.
 */
package com.peltador.crosswords.features.home.sample

import com.peltador.crossword.PrintDate
import com.peltador.crossword.WordlePuzzleState
import com.peltador.crosswords.features.home.HomeDateFormatter
import com.peltador.games.common.Game
import com.peltador.crosswords.features.home.models.GameCardData
import com.peltador.games.features.home.models.progress.GenericGameProgress
import com.peltador.crosswords.features.home.models.progress.WordleGameSmallCardProgress
import java.time.LocalDate

/**
 * The unnamed nulls are valid only because each sits in its own parameter position between named
 * arguments, so any reordering of GameCardData's parameters would silently shift what they fill.
 */
fun connectionsCardData() = GameCardData(
    game = Game.Connections,
    null,
    formattedDate = null,
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.Connections),
    contentDescription = "",
    icon = "",
    null
)

/**
 * Today's date is converted with fromLocalDate and then formatted with formatCardDate, and this
 * happens again on every call rather than once.
 */
fun crosswordCardData() = GameCardData(
    Game.Crossword,
    null,
    formattedDate = HomeDateFormatter.formatCardDate(HomeDateFormatter.fromLocalDate(LocalDate.now())),
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.Crossword),
    contentDescription = "The Daily Crossword Icon",
    icon = "",
    null,
)

fun letterBoxedCardData() = GameCardData(
    game = Game.LetterBoxed,
    null,
    formattedDate = null,
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.LetterBoxed),
    contentDescription = "",
    icon = "",
    null
)

fun miniCardData() = GameCardData(
    game = Game.Mini,
    null,
    formattedDate = HomeDateFormatter.formatCardDate(HomeDateFormatter.fromLocalDate(LocalDate.now())),
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.Mini),
    contentDescription = "The Mini Crossword Icon",
    icon = "",
    null
)

/**
 * This differs from spellingBeeCardData only in the "Wrangle words" status label and the empty
 * content description, so the same game can be shown in another progress state.
 */
fun spellingBeeWrangleCardData() = GameCardData(
    game = Game.SpellingBee,
    null,
    formattedDate = HomeDateFormatter.formatCardDate(HomeDateFormatter.fromLocalDate(LocalDate.now())),
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.SpellingBee, statusLabel = "Wrangle words"),
    contentDescription = "",
    icon = "",
    null
)

fun spellingBeeCardData() = GameCardData(
    game = Game.SpellingBee,
    null,
    formattedDate = HomeDateFormatter.formatCardDate(HomeDateFormatter.fromLocalDate(LocalDate.now())),
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.SpellingBee),
    contentDescription = "Spelling Bee Icon",
    icon = "",
    null
)

fun sudokuCardData() = GameCardData(
    game = Game.Sudoku,
    null,
    formattedDate = null,
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.Sudoku),
    contentDescription = "",
    icon = "",
    null
)

fun tilesCardData() = GameCardData(
    game = Game.Tiles,
    null,
    formattedDate = null,
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.Tiles),
    contentDescription = "",
    icon = "",
    null
)

/**
 * The Wordle-specific progress type is what sampleGamesHomeScreenState passes to
 * smallGameSectionWith for the small games row.
 */
fun wordleCardData() = GameCardData(
    Game.Wordle,
    null,
    formattedDate = null,
    null,
    date = PrintDate.Today(null),
    progress = WordleGameSmallCardProgress(WordlePuzzleState.NoProgress),
    contentDescription = "",
    icon = "",
    null
)

/**
 * This is the Wordle card with a date and generic progress, used as the primary card of the Wordle
 * section rather than the small-card variant above.
 */
fun wordleIconCardData() = GameCardData(
    game = Game.Wordle,
    null,
    formattedDate = HomeDateFormatter.formatCardDate(HomeDateFormatter.fromLocalDate(LocalDate.now())),
    null,
    date = PrintDate.Today(null),
    progress = GenericGameProgress(Game.Wordle),
    contentDescription = "Wordle Icon",
    icon = "",
    null
)
