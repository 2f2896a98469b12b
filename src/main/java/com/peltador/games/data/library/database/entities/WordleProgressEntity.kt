/*
 * Stores saved Wordle progress per puzzle: guess count, win flag, modification time.
 */
package com.peltador.games.data.library.database.entities

import java.time.ZonedDateTime

data class WordleProgressEntity(
    val puzzleId: Int,
    val lastModified: ZonedDateTime,
    val guesses: Int,
    val win: Boolean,
)
