/*
 * Pairs the stats with the streak data inside a streak response.
 */
package com.peltador.crossword.data.library.networking.models.streak

data class VerticalStreakResults(
    val stats: Stats,
    val streaks: VerticalStreak
)
