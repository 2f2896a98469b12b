/*
 * Holds one leaderboard player's identity, display details, and blocked and current-user flags.
 */
package com.peltador.games.data.library.repositories.friends.models

data class LeaderboardPlayer(
    val regiId: String,
    val name: String,
    val avatarIconPath: String,
    val isBlocked: Boolean,
    val isCurrentUser: Boolean
)
