/*
 * Converts CrosswordType values to display names and parses text back into a type.
 */
package com.peltador.crossword.data.library.networking.models

import com.peltador.games.common.CrosswordType

val CrosswordType.value: String
    get() = when (this) {
        CrosswordType.MINI -> "Mini"
        CrosswordType.DAILY -> "Daily"
        CrosswordType.MIDI -> "Midi"
    }

/**
 * Any text starting with "daily", ignoring case, gives DAILY, and all other text gives MINI.
 */
fun String.toCrosswordType(): CrosswordType {
    return if (this.startsWith("daily", ignoreCase = true)) {
        CrosswordType.DAILY
    } else {
        CrosswordType.MINI
    }
}
