package com.peltador.games.data.library.database.entities

import java.time.LocalDate

/**
 * A player's entry on the legacy leaderboard.
 * @property date of the leaderboard entry
 * @property userId of the leaderboard entry
 * @property name of the leaderboard entry
 * @property score of the leaderboard entry
 */
data class LegacyLeaderboardPlayerEntity(
    val date: LocalDate,
    val userId: String,
    val name: String,
    val score: LeaderboardScoreEntity?
)
