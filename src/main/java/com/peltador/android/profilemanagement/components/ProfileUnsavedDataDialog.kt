/*
 * Shows a confirmation dialog that asks whether to leave with unsaved changes. It is built on
 * ProfileBaseOverlayDialog, with a centred title and message as its body and two buttons, and the
 * caller decides through onConfirm and onDismiss what leaving or staying does.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.profilemanagement.theme.franklinFamily
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme

/**
 * onConfirm is the handler for the "Yes, go back" button and onDismiss for the "No, cancel"
 * button.
 */
@Composable
fun UnsavedDataDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both texts use franklinFamily and the theme's content text colour; the button text size is
    // passed as the plain Float 24f, while the font is passed separately as font.
    ProfileBaseOverlayDialog(
        body = {
            // The title and body share a 20.8sp line height, so the 24sp title lines sit tighter.
            Text(
                text = "Go back?",
                color = ProfileManagementTheme.currentColors.contentText,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = franklinFamily,
                textAlign = TextAlign.Center,
                lineHeight = 20.8.sp,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "You haven\u2019t saved your changes.",
                color = ProfileManagementTheme.currentColors.contentText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = franklinFamily,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.8.sp,
            )
        },
        confirmButtonText = "Yes, go back",
        dismissButtonText = "No, cancel",
        buttonTextFontSize = 24f,
        font = franklinFamily,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        modifier = modifier
    )
}
