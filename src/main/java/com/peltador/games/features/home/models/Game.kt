package com.peltador.games.features.home.models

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
