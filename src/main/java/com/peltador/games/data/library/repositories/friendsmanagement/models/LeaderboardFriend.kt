/*
 * Immutable record of one friend's id, name, avatar path and blocked flag.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.models

public data class LeaderboardFriend(
    val regiId: String,
    val name: String,
    val avatarIconPath: String,
    val isBlocked: Boolean,
)
