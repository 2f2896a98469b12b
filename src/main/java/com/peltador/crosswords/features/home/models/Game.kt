/*
 * Maps each Game to its display title, default subtitle, drawable icon, theme background colour
 * and navigation route string. Each property is an exhaustive when expression over the enum, so
 * adding a Game member stops compiling until every mapping here covers it. All but navigationRoute
 * have composable getters and can only be read during composition. navigationRoute has a plain
 * getter, so it can be read anywhere.
 */
package com.peltador.crosswords.features.home.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.peltador.crossword.designsystem.R
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.common.Game

/**
 * The getter is composable even though it only returns literals, so callers must still be inside
 * composition.
 */
val Game.title: String
    @Composable
    get() = when (this) {
        Game.Crossword -> "The Crossword"
        Game.SpellingBee -> "Spelling Bee"
        Game.Mini -> "The Mini"
        Game.Midi -> "The Midi"
        Game.Wordle -> "Wordle"
        Game.Sudoku -> "Sudoku"
        Game.LetterBoxed -> "Letter Boxed"
        Game.Tiles -> "Tiles"
        Game.Connections -> "Connections"
        Game.Strands -> "Strands"
        Game.Pips -> "Pips"
    }

val Game.defaultSubtitle: String
    @Composable
    get() {
        return when (this) {
            Game.Crossword -> "Crack the clues in today\u2019s puzzle."
            Game.SpellingBee -> "Wrangle as many words as you can."
            Game.Mini -> "Solve the puzzle in seconds."
            Game.Midi -> "Size up the clues"
            Game.Wordle -> "Untangle terms"
            Game.Sudoku -> "Decode digits"
            Game.LetterBoxed -> "Connect characters"
            Game.Tiles -> "Match motifs"
            Game.Connections -> "Group words"
            Game.Strands -> "Find hidden words"
            Game.Pips -> "Place dominoes"
        }
    }

@get:Composable
@get:DrawableRes
val Game.defaultIcon: Int
    get() = when (this) {
        Game.Crossword -> R.drawable.ic_crossword
        Game.SpellingBee -> R.drawable.ic_spelling_bee
        Game.Mini -> R.drawable.ic_mini
        Game.Midi -> R.drawable.ic_midi
        Game.Wordle -> R.drawable.ic_wordle
        Game.Sudoku -> R.drawable.ic_sudoku
        Game.LetterBoxed -> R.drawable.ic_letter_boxed
        Game.Tiles -> R.drawable.ic_tiles
        Game.Connections -> R.drawable.ic_connections
        Game.Strands -> R.drawable.ic_strands
        Game.Pips -> R.drawable.ic_pips
    }

val Game.backgroundColor: Color
    @Composable
    get() {
        return when (this) {
            // Each colour is read from GamesTheme.colors.gameColors, which is why this getter must
            // be composable.
            Game.Crossword -> GamesTheme.colors.gameColors.crossword
            Game.SpellingBee -> GamesTheme.colors.gameColors.spellingBee
            Game.Mini -> GamesTheme.colors.gameColors.mini
            Game.Midi -> GamesTheme.colors.gameColors.midi
            Game.Wordle -> GamesTheme.colors.gameColors.wordle
            Game.Sudoku -> GamesTheme.colors.gameColors.sudoku
            Game.LetterBoxed -> GamesTheme.colors.gameColors.letterBoxed
            Game.Tiles -> GamesTheme.colors.gameColors.tiles
            Game.Connections -> GamesTheme.colors.gameColors.connections
            Game.Strands -> GamesTheme.colors.gameColors.strands
            Game.Pips -> GamesTheme.colors.gameColors.pips
        }
    }

/**
 * Each game gets a different route string, so one route identifies one game.
 */
val Game.navigationRoute: String
    get() {
        return when (this) {
            Game.Crossword -> "crossword"
            Game.SpellingBee -> "spellingBee"
            Game.Mini -> "mini"
            Game.Midi -> "midi"
            Game.Wordle -> "wordle"
            Game.Sudoku -> "sudoku"
            Game.LetterBoxed -> "letterBoxed"
            Game.Tiles -> "tiles"
            Game.Connections -> "connections"
            Game.Strands -> "strands"
            Game.Pips -> "pips"
        }
    }
