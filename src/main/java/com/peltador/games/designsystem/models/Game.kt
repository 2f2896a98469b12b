/*
 * Maps games to their display names, icons and theme colours, and converts badge game types into
 * games. The names and icons for the crossword, mini and midi match those used by the crossword
 * type helpers.
 */
package com.peltador.games.designsystem.models

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.peltador.crossword.R
import com.peltador.games.common.BadgesGameType
import com.peltador.games.common.Game
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Only the four badge types are mapped, each to the game with the same name.
 */
fun BadgesGameType.toGame(): Game = when (this) {
    BadgesGameType.SPELLING_BEE -> Game.SpellingBee
    BadgesGameType.WORDLE -> Game.Wordle
    BadgesGameType.CONNECTIONS -> Game.Connections
    BadgesGameType.STRANDS -> Game.Strands
}

/**
 * Every game needs a branch here and in the icon and colour mappings, because each when has no
 * else.
 */
fun gameName(game: Game) = when (game) {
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

/**
 * Crossword, Mini and Midi reuse the crossword type icons, so changing those drawables changes
 * both places.
 */
@DrawableRes
fun gameIcon(game: Game): Int = when (game) {
    Game.Crossword -> R.drawable.ic_crossword_daily
    Game.SpellingBee -> R.drawable.ic_spelling_bee
    Game.Mini -> R.drawable.ic_crossword_mini
    Game.Midi -> R.drawable.ic_crossword_midi
    Game.Wordle -> R.drawable.ic_wordle
    Game.Sudoku -> R.drawable.ic_sudoku
    Game.LetterBoxed -> R.drawable.ic_letter_boxed
    Game.Tiles -> R.drawable.ic_tiles
    Game.Connections -> R.drawable.ic_connections
    Game.Strands -> R.drawable.ic_strands
    Game.Pips -> R.drawable.ic_pips
}

/**
 * Reads theme colours, so it can only be called during composition. The crossword gets the same
 * colour as the daily crossword type.
 */
@Composable
fun gameColor(game: Game): Color = when (game) {
    Game.Crossword -> GamesTheme.extendedColors.gameColors.crossword
    Game.SpellingBee -> GamesTheme.extendedColors.gameColors.spellingBee
    Game.Mini -> GamesTheme.extendedColors.gameColors.mini
    Game.Midi -> GamesTheme.extendedColors.gameColors.midi
    Game.Wordle -> GamesTheme.extendedColors.gameColors.wordle
    Game.Sudoku -> GamesTheme.extendedColors.gameColors.sudoku
    Game.LetterBoxed -> GamesTheme.extendedColors.gameColors.letterBoxed
    Game.Tiles -> GamesTheme.extendedColors.gameColors.tiles
    Game.Connections -> GamesTheme.extendedColors.gameColors.connections
    Game.Strands -> GamesTheme.extendedColors.gameColors.strands
    Game.Pips -> GamesTheme.extendedColors.gameColors.pips
}
