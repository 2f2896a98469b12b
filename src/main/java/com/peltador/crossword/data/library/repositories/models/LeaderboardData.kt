package com.peltador.crossword.data.library.repositories.models

/**
 * Leaderboard repository info for a specific crossword.
 *
 * @property playersData A list of LeaderboardPlayerData instances.
 * @property pendingRequests Number of pending requests.
 */
data class LeaderboardData(
    val playersData: List<LeaderboardPlayerData>,
    val pendingRequests: Int
)
