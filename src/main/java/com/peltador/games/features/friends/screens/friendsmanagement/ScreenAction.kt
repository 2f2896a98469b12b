/*
 * User and lifecycle events of the friends management screen, grouped as one sealed hierarchy so a
 * handler's when can cover every case.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend

sealed interface ScreenAction {

    sealed interface ErrorOverlay : ScreenAction {
        /**
         * Takes the same RetryAction type that OverlayState.Error carries.
         */
        data class Retry(val retryAction: RetryAction) : ErrorOverlay
        data object Close : ErrorOverlay
    }

    sealed interface FriendManagementAction : ScreenAction {
        data object Dismiss : FriendManagementAction
        data class RemoveFriendClick(val friendId: String) : FriendManagementAction
        data class BlockFriendClick(val friendId: String) : FriendManagementAction
        data class UnblockFriendClick(val friendId: String) : FriendManagementAction
    }

    data object ScreenAppear : ScreenAction
    /**
     * Carries the section (unblocked or blocked) the friend was tapped in, plus the whole friend,
     * not just an id.
     */
    data class ManageFriendClick(
        val section: FriendsSectionType,
        val leaderboardFriend: LeaderboardFriend
    ) : ScreenAction
}
