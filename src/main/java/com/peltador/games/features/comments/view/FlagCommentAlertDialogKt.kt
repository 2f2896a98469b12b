/*
 * Asks for confirmation before a comment is flagged. Yes calls onConfirm, while No, back press and
 * outside tap all call onDismiss.
 */
package com.peltador.games.features.comments.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.peltador.games.designsystem.theme.GamesTheme

/**
 * @param onDismiss Triggered when the dialog dismisses.
 * @param onConfirm Triggered when a flagging is confirmed.
 */
@Composable
public fun FlagCommentAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Confirming does not close the dialog by itself, so the caller must hide it in onConfirm too.
    AlertDialog(
        confirmButton = {
            Button(onClick = onConfirm) {
                Text(text = "Yes")
            }
        },
        dismissButton = {
            Button(onClick = onDismiss) {
                Text(text = "No")
            }
        },
        onDismissRequest = onDismiss,
        title = { Text(text = "Are you sure?") },
        backgroundColor = GamesTheme.colors.dialogBackground,
    )
}
