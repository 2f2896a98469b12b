package com.peltador.crosswords.features.home.models

enum class Game {
    Crossword,
    SpellingBee,
    Mini,
    Wordle,
    Sudoku,
    LetterBoxed,
    Tiles,
    Connections;

    companion object {
        val primaryGames = setOf(Crossword, Mini)
        private val connectionsGames = setOf(Connections)
        /**
         * Everything not primary and not Connections, so adding an enum entry lands here
         * automatically.
         */
        val otherGames = values().toSet() - (primaryGames + connectionsGames)
    }
}
