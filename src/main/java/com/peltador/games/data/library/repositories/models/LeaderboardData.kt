/*
 * Groups leaderboard player rows with a count of pending requests.
 */
package com.peltador.games.data.library.repositories.models

data class LeaderboardData(
    val playersData: List<LeaderboardPlayerData>,
    val pendingRequests: Int
)
