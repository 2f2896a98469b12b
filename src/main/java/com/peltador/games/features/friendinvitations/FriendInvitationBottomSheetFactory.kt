package com.peltador.games.features.friendinvitations

import androidx.compose.runtime.Composable
import com.peltador.games.navigation.friendinvitation.InvitationBottomSheetFactory

/**
 * Acceptance runs inside the route through its view model, and the sheet closes only by way of
 * onDismiss.
 */
class FriendInvitationBottomSheetFactory :
    InvitationBottomSheetFactory {
    @Composable
    override fun show(
        onDismiss: () -> Unit,
        onSelected: (Any?) -> Unit
    ) {
        FriendInvitationRoute(onDismiss = onDismiss)
    }
}
