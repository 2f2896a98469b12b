/*
 * Lists the four puzzle kinds an ActivePuzzleEntity can record.
 */
package com.peltador.crossword.data.library.database.entities

enum class ActivePuzzleType {
    DAILY,
    MINI,
    SPELLING_BEE,
    WORDLE
}
