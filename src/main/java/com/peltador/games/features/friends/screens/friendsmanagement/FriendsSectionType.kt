package com.peltador.games.features.friends.screens.friendsmanagement

/** The two lists of the friends management sheet. */
enum class FriendsSectionType {
    UNBLOCKED,
    BLOCKED
}
