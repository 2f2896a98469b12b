package com.peltador.android.profilemanagement.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.profilemanagement.theme.franklinFamily

@Composable
fun UnsavedDataDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Confirm carries the user back and leaves the unsaved data behind. Dismiss cancels and keeps
    // them on the current screen.
    ProfileBaseOverlayDialog(
        body = profileUnsavedDataDialogLambda,
        confirmButtonText = "Yes, go back",
        dismissButtonText = "No, cancel",
        buttonTextFontSize = 24f,
        font = franklinFamily,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        modifier = modifier
    )
}
