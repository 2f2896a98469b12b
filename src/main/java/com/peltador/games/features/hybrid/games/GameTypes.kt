package com.peltador.games.features.hybrid.games

enum class GameTypes(val gameName : String) {
    CROSSWORDS("crosswords"),
    MINI("mini"),
    SPELLINGBEE("spelling-bee"),
    TILES("tiles"),
    WORDLE("wordle"),
    CONNECTIONS("connections"),
    STRANDS("strands"),
    LETTERBOXED("letter-boxed"),
    SUDOKU("sudoku")
}

/**
 * Matches the exact, case-sensitive game name, so "Wordle" or "WORDLE" give null, as does any name
 * not listed.
 */
fun String.findByGameName() : GameTypes? {
    return GameTypes.entries.firstOrNull{it.gameName  == this}
}
