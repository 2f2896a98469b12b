package com.peltador.games.features.friends.screens.friendsmanagement

import androidx.compose.runtime.Composable

import com.peltador.games.navigation.friendsmanagement.FriendsBottomSheetFactory

/**
 * Bridges the navigation bottom-sheet contract to the friends management route.
 */
class FriendsManagementBottomSheetFactory : FriendsBottomSheetFactory {

    @Composable
    override fun show(
        onDismiss: () -> Unit,
        onSelected: (Any?) -> Unit,
    ) {
        // onSelected is not forwarded, so this sheet never reports actions back to its caller.
        FriendsManagementRoute(
            onClose = onDismiss,
        )
    }
}
