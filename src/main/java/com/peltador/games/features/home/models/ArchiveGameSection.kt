package com.peltador.games.features.home.models

/**
 * Archive sections; only these seven games have a browsable archive.
 */
enum class ArchiveGameSection {
    CROSSWORD_DAILY,
    CROSSWORD_MINI,
    CROSSWORD_MIDI,
    WORDLE,
    SPELLING_BEE,
    CONNECTIONS,
    STRANDS,
}
