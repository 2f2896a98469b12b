package com.peltador.games.features.friends.screens.friendsmanagement

import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend

/**
 * The friends of one section (unblocked or blocked) of the management list.
 */
data class FriendsSection(
    val sectionType: FriendsSectionType,
    val sectionData: List<LeaderboardFriend>
)
