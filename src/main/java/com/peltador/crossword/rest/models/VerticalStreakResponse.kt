/*
 * Wraps a status string with streak results, which may be null.
 */
package com.peltador.crossword.rest.models

data class VerticalStreakResponse(
    val status: String,
    val results: VerticalStreakResults?
)
