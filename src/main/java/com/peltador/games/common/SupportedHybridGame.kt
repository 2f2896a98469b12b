package com.peltador.games.common

/**
 * The web games that GamesHybridHostActivity hosts, each by the path of its nytxwd://games deep
 * link (the keys the hybrid game routes register).
 */
enum class SupportedHybridGame(val path: String) {
    WORDLE("/wordle"),
    WORDLE_CREATE_AND_PLAY("/create/wordle"),
    SPELLING_BEE("/spellingBee"),
    CONNECTIONS("/connections"),
    STRANDS("/strands"),
    LETTER_BOXED("/letterBoxed"),
    SUDOKU("/sudoku"),
    TILES("/tiles"),
    PIPS("/pips"),
}
