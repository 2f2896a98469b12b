/*
 * Holds one composable lambda, showing StatusText in its Default state, created once and then
 * reused.
 */
package com.peltador.games.features.friends.screens.friendsmanagement.components

import androidx.compose.runtime.Composable

object ComposableSingletonsManageFriendDialogKt {
    // Status text in its default state
    val defaultStatusText: @Composable () -> Unit = {
        StatusText(status = FriendsManagementDialogStatus.Default)
    }
}
