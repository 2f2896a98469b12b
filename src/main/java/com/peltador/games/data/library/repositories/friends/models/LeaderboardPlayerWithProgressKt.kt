/*
 * Adds a nullable rank to a player-with-progress pair, keeping its player and progress.
 */
package com.peltador.games.data.library.repositories.friends.models

fun <T: LeaderboardProgress> LeaderboardPlayerWithProgress<out T>.toRankedPlayer(rank: Int?): RankedLeaderboardPlayerWithProgress<T> {
    return RankedLeaderboardPlayerWithProgress(player, rank, progress)
}
