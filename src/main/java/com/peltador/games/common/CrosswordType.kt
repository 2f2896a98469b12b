/*
 * The three crossword kinds that pair with a publish date in puzzle references.
 */
package com.peltador.games.common

enum class CrosswordType {
    DAILY, MINI, MIDI
}
