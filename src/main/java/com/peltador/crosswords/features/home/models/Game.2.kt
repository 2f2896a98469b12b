package com.peltador.crosswords.features.home.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.designsystem.theme.GamesTheme

/**
 * Every mapping here is an exhaustive when without else, so adding a Game value fails to compile
 * until each property handles it.
 */
val Game.title: String
    @Composable
    get() = when (this) {
        Game.Crossword -> "The Crossword"
        Game.SpellingBee -> "Spelling Bee"
        Game.Mini -> "The Mini"
        Game.Wordle -> "Wordle"
        Game.Sudoku -> "Sudoku"
        Game.LetterBoxed -> "Letter Boxed"
        Game.Tiles -> "Tiles"
        Game.Connections -> "Connections"
    }

/**
 * Only Crossword, Spelling Bee and Mini get full sentences; the rest are two-word taglines.
 */
val Game.defaultSubtitle: String
    @Composable
    get() {
        return when (this) {
            Game.Crossword -> "Crack the clues in today\u2019s puzzle."
            Game.SpellingBee -> "Wrangle as many words as you can."
            Game.Mini -> "Solve the puzzle in seconds."
            Game.Wordle -> "Untangle terms"
            Game.Sudoku -> "Decode digits"
            Game.LetterBoxed -> "Connect characters"
            Game.Tiles -> "Match motifs"
            Game.Connections -> "Group words"
        }
    }

/**
 * Resource ids come from the design system module's R, not this feature's.
 */
@get:Composable
@get:DrawableRes
val Game.defaultIcon: Int
    get() = when (this) {
        Game.Crossword -> R.drawable.ic_crossword
        Game.SpellingBee -> R.drawable.ic_spelling_bee
        Game.Mini -> R.drawable.ic_mini
        Game.Wordle -> R.drawable.ic_wordle
        Game.Sudoku -> R.drawable.ic_sudoku
        Game.LetterBoxed -> R.drawable.ic_letter_boxed
        Game.Tiles -> R.drawable.ic_tiles
        Game.Connections -> R.drawable.ic_connections
    }

/**
 * Composable because it reads GamesTheme colors, so the result follows the current theme.
 */
val Game.backgroundColor: Color
    @Composable
    get() {
        return when (this) {
            Game.Crossword -> GamesTheme.colors.games.crossword
            Game.SpellingBee -> GamesTheme.colors.games.spellingBee
            Game.Mini -> GamesTheme.colors.games.mini
            Game.Wordle -> GamesTheme.colors.games.wordle
            Game.Sudoku -> GamesTheme.colors.games.sudoku
            Game.LetterBoxed -> GamesTheme.colors.games.letterBoxed
            Game.Tiles -> GamesTheme.colors.games.tiles
            Game.Connections -> GamesTheme.colors.games.connections
        }
    }

/**
 * Not Composable, so it can be read outside composition; these strings must stay in step with the
 * registered navigation destinations.
 */
val Game.navigationRoute: String
    get() {
        return when (this) {
            Game.Crossword -> "crossword"
            Game.SpellingBee -> "spellingBee"
            Game.Mini -> "mini"
            Game.Wordle -> "wordle"
            Game.Sudoku -> "sudoku"
            Game.LetterBoxed -> "letterBoxed"
            Game.Tiles -> "tiles"
            Game.Connections -> "connections"
        }
    }
