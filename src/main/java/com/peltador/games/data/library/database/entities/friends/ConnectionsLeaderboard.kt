/*
 * Pairs one leaderboard player with a Connections score entity that may be null.
 */
package com.peltador.games.data.library.database.entities.friends

data class ConnectionsLeaderboard(
    val leaderboardPlayerEntity: LeaderboardPlayerEntity,
    val scoreEntity: ConnectionsLeaderboardScoreEntity?
)
