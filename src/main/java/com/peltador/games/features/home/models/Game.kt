package com.peltador.games.features.home.models

import androidx.compose.runtime.Composable
import com.peltador.games.common.Game

/**
 * Crossword, Midi and Mini; extendedGames excludes these plus Connections.
 */
val baseGames = setOf(Game.Crossword, Game.Midi, Game.Mini)

// Every game except the base games and Connections
val extendedGames = Game.entries.toSet() - (baseGames + setOf(Game.Connections))

/**
 * Exhaustive over Game, so adding an entry fails compilation until a key is mapped; keys keep
 * camel case, e.g. SpellingBee gives "spellingBee".
 */
fun Game.gameKeyOf(): String = when (this) {
    Game.Crossword -> "crossword"
    Game.Mini -> "mini"
    Game.Midi -> "midi"
    Game.Wordle -> "wordle"
    Game.LetterBoxed -> "letterBoxed"
    Game.Sudoku -> "sudoku"
    Game.Strands -> "strands"
    Game.SpellingBee -> "spellingBee"
    Game.Pips -> "pips"
    Game.Tiles -> "tiles"
    Game.Connections -> "connections"
}

/**
 * The card's tagline when a game has no progress to tell; the older version's list, with Midi,
 * Strands and Pips added in the same two-word form.
 */
@Composable
fun getDefaultSubtitle(game: Game): String = when (game) {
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
