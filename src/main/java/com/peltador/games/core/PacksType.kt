package com.peltador.games.core

/**
 * The crossword packs a deep link opens; DeepLinkRouter reads it from the "type" parameter by name
 * (e.g. "midi" gives MIDI).
 */
enum class PacksType {
    DAILY,
    MIDI,
    MINI,
}
