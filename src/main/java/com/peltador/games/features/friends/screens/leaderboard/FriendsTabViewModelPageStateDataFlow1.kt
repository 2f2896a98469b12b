/*
 * Returns the date it receives unchanged, and the game type argument plays no part in the result.
 */
package com.peltador.games.features.friends.screens.leaderboard

import com.peltador.games.data.library.repositories.friends.models.LeaderboardGameType
import java.time.LocalDate

private fun pageStateDate(
    date: LocalDate,
    type: LeaderboardGameType
): LocalDate {
    return date
}
