/*
 * Puzzle kinds an ActivePuzzleEntity can record in its puzzleType field.
 */
package com.peltador.games.data.library.database.entities

enum class ActivePuzzleType {
    DAILY,
    MINI,
    MIDI,
    SPELLING_BEE,
    WORDLE,
    CONNECTIONS,
    STRANDS,
}
