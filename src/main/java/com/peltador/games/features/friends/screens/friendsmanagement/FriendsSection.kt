package com.peltador.games.features.friends.screens.friendsmanagement

/**
 * sectionData is typed as Any, so the type of each element is not checked here and callers must
 * cast it according to sectionType.
 */
data class FriendsSection(
    val sectionType: FriendsSectionType,
    val sectionData: List<Any>
)
