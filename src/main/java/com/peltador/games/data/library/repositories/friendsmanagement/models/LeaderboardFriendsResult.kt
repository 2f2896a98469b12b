/*
 * Splits friends into unblocked and blocked lists, returned together as one value.
 */
package com.peltador.games.data.library.repositories.friendsmanagement.models

public data class LeaderboardFriendsResult(
    val unblockedFriends: List<LeaderboardFriend>,
    val blockedFriends: List<LeaderboardFriend>
)
