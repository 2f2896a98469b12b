package com.peltador.games.core

/**
 * The archive a deep link opens; DeepLinkRouter reads it from the "type" parameter by name
 * (e.g. "wordle" gives WORDLE).
 */
enum class ArchiveType {
    DAILY,
    WORDLE,
    CONNECTIONS,
    STRANDS,
}
