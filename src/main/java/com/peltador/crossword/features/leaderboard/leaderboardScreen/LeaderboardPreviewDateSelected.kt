/*
 * Accepts any date, ignores it and returns Unit with no effect.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen

import java.time.LocalDate

private object LeaderboardPreviewDateSelected : (LocalDate) -> Unit {
    override operator fun invoke(it: LocalDate) = Unit
}
