/*
 * Holds a leaderboard player's regiId, display name and avatar, plus blocked and current-user
 * flags.
 */
package com.peltador.games.data.library.database.entities.friends

data class LeaderboardPlayerEntity(

    val regiId: String,

    val username: String,

    val avatarUrl: String,

    val isBlocked: Boolean,

    val isCurrentUser: Boolean
)
