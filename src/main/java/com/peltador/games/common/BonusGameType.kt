package com.peltador.games.common

/**
 * The kind of game behind a bonus crossword, which picks its colour and icons.
 */
enum class BonusGameType {
    CROSSWORD_DAILY,
    CROSSWORD_MINI,
    CROSSWORD_MIDI,
    CROSSWORD_BONUS,
    UNKNOWN
}
