/*
 * Pairs one leaderboard player with a Mini score entity that may be null.
 */
package com.peltador.games.data.library.database.entities.friends

data class MiniLeaderboard(
    val leaderboardPlayerEntity: LeaderboardPlayerEntity,
    val scoreEntity: MiniLeaderboardScoreEntity?
)
