package com.peltador.games.common

enum class GameTypes(val gameName : String) {
    CROSSWORDS("crosswords"),
    MINI("mini"),
    SPELLINGBEE("spelling-bee"),
    TILES("tiles"),
    WORDLE("wordle"),
    CONNECTIONS("connections"),
    STRANDS("strands"),
    LETTERBOXED("letter-boxed"),
    SUDOKU("sudoku"),
    // The dynamic game cards open hybrid games that are none of the above.
    NONE("none")
}
