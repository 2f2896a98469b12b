/*
 * Layers a state-driven overlay over screen content. ScreenOverlayWithContent draws the content
 * first. When overlay is non-null, it then draws ScreenOverlayContent sized to the same box.
 * ScreenOverlayContent maps each ScreenOverlay case to a dialog or the loading scrim and routes
 * the matching callbacks. A null overlay shows only the content.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.profilemanagement.ScreenOverlay

@Composable
fun ScreenOverlayContent(
    overlay: ScreenOverlay,
    modifier: Modifier,
    onTryAgain: () -> Unit,
    onDismiss: () -> Unit,
    onKeepEditing: () -> Unit,
    onDiscardChanges: () -> Unit
) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // GenericError is matched by type because it carries a message. A null or empty message
        // falls back to the default text, so message "" shows "Something went wrong...". Each
        // dialog is capped at 340 dp wide.
        when (overlay) {
            is ScreenOverlay.GenericError ->
                GenericErrorDialog(
                    label = if (overlay.message.isNullOrEmpty()) "Something went wrong. \nPlease try again later." else overlay.message,
                    onTryAgain = onTryAgain,
                    onDismiss = onDismiss,
                    modifier = Modifier.widthIn(max = 340.dp)
                )

            ScreenOverlay.OfflineError -> OfflineErrorDialog(
                modifier = Modifier.widthIn(max = 340.dp),
                onTryAgain = onTryAgain,
                onDismiss = onDismiss
            )

            ScreenOverlay.Loading -> LoadingOverlay(modifier = Modifier)

            // Confirming discards the changes, while dismissing the warning means keep editing, so
            // closing it preserves the user's edits.
            ScreenOverlay.UnsavedDataWarning -> UnsavedDataDialog(
                onConfirm = onDiscardChanges,
                onDismiss = onKeepEditing,
                modifier = Modifier.widthIn(max = 340.dp)
            )
        }
    }
}

@Composable
fun ScreenOverlayWithContent(
    overlay: ScreenOverlay?,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onTryAgain: () -> Unit,
    onDismiss: () -> Unit,
    onKeepEditing: () -> Unit,
    onDiscardChanges: () -> Unit
) {
    // wrapContentSize lets the box take the content's size.
    Box(
        modifier = modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // matchParentSize gives the overlay the content's bounds without joining measurement, so
        // the overlay never enlarges the box. Because it comes after content(), it draws on top.
        overlay?.let {
            ScreenOverlayContent(
                overlay = overlay,
                modifier = Modifier.matchParentSize(),
                onTryAgain = onTryAgain,
                onDismiss = onDismiss,
                onKeepEditing = onKeepEditing,
                onDiscardChanges = onDiscardChanges
            )
        }
    }
}
