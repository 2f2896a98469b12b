/*
 * Top-level streak reply: a status string and results, which may be null.
 */
package com.peltador.crossword.data.library.networking.models.streak

data class VerticalStreakResponse(
    val status: String,
    val results: VerticalStreakResults?
)
