package com.peltador.games.common

/**
 * The games that run in the hybrid host; [urlPath] is the path of their nytxwd://games deep link.
 */
enum class SupportedHybridGame(val urlPath: String) {
    SPELLING_BEE("/spellingBee"),
    WORDLE("/wordle"),
    WORDLE_CREATE_AND_PLAY("/create/wordle"),
    SUDOKU("/sudoku"),
    TILES("/tiles"),
    LETTER_BOXED("/letterBoxed"),
    CONNECTIONS("/connections"),
    STRANDS("/strands"),
    PIPS("/pips"),
}
