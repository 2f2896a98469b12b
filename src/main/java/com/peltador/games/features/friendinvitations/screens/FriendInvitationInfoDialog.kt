/*
 * Shows a modal dialog with a centred title and message above a single close button, all tied to
 * one dismiss callback. The public composable builds the dialog window and a white, rounded,
 * width-capped surface, and the private content lays out the column inside it. Both the close
 * button and a dismiss request such as back call onDismiss. Taps outside the dialog do nothing
 * because dismissOnClickOutside is false.
 */
package com.peltador.games.features.friendinvitations.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.buttons.PrimaryButtonWithDefaults
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createMediumStyle
import com.peltador.games.designsystem.theme.createRegularStyle

/**
 * The dialog stays on screen for as long as the caller keeps this call in composition. onDismiss
 * only reports the close, so the caller must stop calling this to hide it.
 */
@Composable
fun FriendInvitationInfoDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    // With outside taps ignored, the message can only be closed by the button or by a dismiss
    // request such as the back gesture.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        // The width is capped at 360 dp so the dialog does not stretch on wide screens, and
        // narrower windows give it less. The 16 dp rounded shape clips the surface corners.
        Surface(
            modifier = Modifier.widthIn(max = 360.dp),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
        ) {
            InvitationInfoDialogContent(title, message, onDismiss)
        }
    }
}

/** The dialog's title and message, centred, over its close button. */
@Composable
private fun InvitationInfoDialogContent(
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    // The background is applied before the padding, so the theme colour also covers the 40 dp and
    // 32 dp padded margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GamesTheme.coreThemeColors.background)
            .padding(horizontal = 40.dp, vertical = 32.dp),
    ) {
        // The title is placed 16 dp below the top padding and centred both as a block and line by
        // line, so wrapped titles stay centred.
        Text(
            text = title,
            style = createMediumStyle(24.sp, 1.1),
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center,
        )
        Text(
            text = message,
            style = createRegularStyle(16.sp, 1.4),
            modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally),
            color = GamesTheme.coreThemeColors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // The button stays centred between 151 and 250 dp wide and at least 44 dp tall. It calls
        // the same onDismiss as a dismiss request.
        PrimaryButtonWithDefaults(
            modifier = Modifier
                .padding(top = 24.dp)
                .widthIn(min = 151.dp, max = 250.dp)
                .heightIn(min = 44.dp)
                .align(Alignment.CenterHorizontally),
            text = "Close",
            clickListener = onDismiss,
        )
    }
}
