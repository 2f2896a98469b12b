/*
 * Pairs a leaderboard player with a Spelling Bee score, which may be null.
 */
package com.peltador.games.data.library.database.entities.friends

data class SpellingBeeLeaderboard(
    val leaderboardPlayerEntity: LeaderboardPlayerEntity,
    val scoreEntity: SpellingBeeLeaderboardScoreEntity?
)
