/*
 * Enumerates the games and, in the companion, splits them into primary, connections and other
 * groups.
 */
package com.peltador.games.common

enum class Game {
    Crossword,
    SpellingBee,
    Mini,
    Midi,
    Wordle,
    Sudoku,
    LetterBoxed,
    Tiles,
    Connections,
    Strands,
    Pips;

    companion object {
        val primaryGames = setOf(Crossword, Mini)
        private val connectionsGames = setOf(Connections)
        /**
         * Holds the remaining eight: Midi, SpellingBee, Wordle, Sudoku, LetterBoxed, Tiles,
         * Strands and Pips. Any new member lands here unless it is added to one of the other sets.
         */
        val otherGames = values().toSet() - (primaryGames + connectionsGames)
    }
}
