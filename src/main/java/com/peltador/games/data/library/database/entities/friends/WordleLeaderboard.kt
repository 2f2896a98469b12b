/*
 * Pairs a leaderboard player with a Wordle score, which may be null.
 */
package com.peltador.games.data.library.database.entities.friends

data class WordleLeaderboard(
    val leaderboardPlayerEntity: LeaderboardPlayerEntity,
    val scoreEntity: WordleLeaderboardScoreEntity?
)
