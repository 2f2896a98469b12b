/*
 * Holds the loaded leaderboard rows, the pending request count, and the onboarding and
 * subscribe-requirement flags.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

data class LeaderboardUiData(
    val playersData: List<LeaderboardPlayerUiModel>,
    val pendingRequests: Int,
    val showOnboarding: Boolean,
    val shouldShowSubscribeRequirement: Boolean
)
