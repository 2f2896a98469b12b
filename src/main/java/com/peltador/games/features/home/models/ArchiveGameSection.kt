package com.peltador.games.features.home.models

/**
 * Archive sections; only these three games have a browsable archive.
 */
enum class ArchiveGameSection {
    CROSSWORD_DAILY,
    CROSSWORD_MINI,
    WORDLE,
}
