package com.peltador.games.features.friendinvitations.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import unnamed.InvitationInfoDialogContent

@Composable
fun FriendInvitationInfoDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    // Only the back action or the content's own dismiss path can close this dialog, since taps
    // outside are ignored.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        InvitationInfoDialogContent(title, message, onDismiss)
    }
}
