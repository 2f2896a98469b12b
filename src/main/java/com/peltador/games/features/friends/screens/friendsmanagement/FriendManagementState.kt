/*
 * Describes the friend currently being managed, if any, together with a dialog status. The blocked
 * and unblocked cases carry the same two fields and differ only by type; None means no friend is
 * being managed.
 */
package com.peltador.games.features.friends.screens.friendsmanagement

import com.peltador.games.features.friends.screens.friendsmanagement.components.FriendsManagementDialogStatus
import com.peltador.games.features.friends.screens.friendsmanagement.components.ManageFriendInfo

/**
 * States for Friend Management
 */
sealed interface FriendManagementState {
    data class UnblockedFriendManagement(
        val manageFriendInfo: ManageFriendInfo,
        val dialogStatus: FriendsManagementDialogStatus,
    ) : FriendManagementState

    data class BlockedFriendManagement(
        val manageFriendInfo: ManageFriendInfo,
        val dialogStatus: FriendsManagementDialogStatus,
    ) : FriendManagementState

    data object None : FriendManagementState
}
