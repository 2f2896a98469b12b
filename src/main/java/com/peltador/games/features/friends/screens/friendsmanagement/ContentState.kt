package com.peltador.games.features.friends.screens.friendsmanagement

/**
 * Content States for Friends management screen
 *  State to show EmptyFriends
 *  State to show NonEmptyFriends
 *  State to show nothing
 */
sealed interface ContentState {
    /**
     * Carries the friend sections together with the limit and management states, so one value
     * describes the whole non-empty screen.
     */
    data class NonEmptyFriends(
        val friendSections: List<FriendsSection>,
        val friendsLimitState: FriendsLimitState,
        val friendsManagementState: FriendManagementState,
    ) : ContentState

    /**
     * Distinct from None, which shows nothing at all rather than an empty-friends view.
     */
    data object EmptyFriends : ContentState
    data object None : ContentState
}
