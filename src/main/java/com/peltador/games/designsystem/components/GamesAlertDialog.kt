package com.peltador.games.designsystem.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import unnamed.GamesAlertDialogContent

/**
 * Shows a modal dialog; tapping outside or pressing back calls onDismiss, and the same onDismiss
 * is also handed to the content for its own dismiss action.
 */
@Composable
fun GamesAlertDialog(
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
) {
    Dialog(
            onDismissRequest = onDismiss,
            content = {
                GamesAlertDialogContent(title = title, message = message, confirmText = confirmText,
                        onConfirm = onConfirm, onDismiss = onDismiss)
            },
    )
}
