/*
 * Builds an alert dialog in two layers. The public composable hands dismissal to a platform Dialog
 * window. The private content composable stacks the title, the message and a single right-aligned
 * confirm button inside a rounded surface. Every colour and text style comes from GamesTheme, so
 * the dialog follows the active theme.
 */
package com.peltador.games.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * Shows a modal dialog; tapping outside or pressing back calls onDismiss, and the confirm button
 * calls onConfirm.
 */
@Composable
fun GamesAlertDialog(
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
) {
    // The confirm button receives only onConfirm, never onDismiss, so closing the dialog after
    // confirming is left to what the caller does in onConfirm.
    Dialog(
            onDismissRequest = onDismiss,
            content = {
                GamesAlertDialogContent(title = title, message = message, confirmText = confirmText,
                        onConfirm = onConfirm)
            },
    )
}

/**
 * Takes no dismiss callback, because outside taps and the back press are handled by the enclosing
 * Dialog window rather than by the content.
 */
@Composable
private fun GamesAlertDialogContent(
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit,
) {
    // The 8.dp corner radius shapes the dialog background, and the 24.dp padding below insets all
    // text and the button from its edges.
    Surface(shape = RoundedCornerShape(8.dp), color = GamesTheme.coreThemeColors.dialogBackground) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(title, style = GamesTheme.typography.baseTitle, color = GamesTheme.coreThemeColors.textPrimary)
            Spacer(Modifier.height(12.dp))
            Text(message, style = GamesTheme.typography.baseBody1, color = GamesTheme.coreThemeColors.textSecondary)
            // fillMaxWidth gives Arrangement.End the whole column width, which pushes the button
            // to the right edge. The 16.dp top padding spaces it from the message.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onConfirm) {
                    Text(confirmText, style = GamesTheme.typography.baseButtonText,
                            color = GamesTheme.coreThemeColors.textPrimary)
                }
            }
        }
    }
}
