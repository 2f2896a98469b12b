/*
 * Combines overall Stats with the VerticalStreak data in one results payload.
 */
package com.peltador.crossword.rest.models

data class VerticalStreakResults(
    val stats: Stats,
    val streaks: VerticalStreak
)
