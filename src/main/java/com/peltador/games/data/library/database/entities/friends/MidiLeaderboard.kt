/*
 * Pairs one leaderboard player with a Midi score entity that may be null.
 */
package com.peltador.games.data.library.database.entities.friends

data class MidiLeaderboard(
    val leaderboardPlayerEntity: LeaderboardPlayerEntity,
    val scoreEntity: MidiLeaderboardScoreEntity?
)
