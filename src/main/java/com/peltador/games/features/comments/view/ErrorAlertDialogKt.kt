/*
 * Shows a modal error with the given message, or a generic fallback when the message is empty,
 * plus one OK button. The OK button, back press and outside tap all call onDismiss. The caller
 * must therefore clear its error state there, or the dialog stays on screen.
 */
package com.peltador.games.features.comments.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.theme.GamesTheme

/**
 * @param onDismiss Triggered when the dialog dismisses
 */
@Composable
public fun ErrorAlertDialog(
    errorMessage: String,
    onDismiss: () -> Unit,
) {
    // The message goes in the title slot, and no separate text slot is used.
    AlertDialog(
        title = {
            Text(
                text = errorMessage.ifEmpty {
                    "Something went wrong. Please try again later."
                },
                style = TextStyle(
                    color = GamesTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontFamily = franklinFontFamily,
                    fontWeight = FontWeight.W400,
                    lineHeight = 17.sp,
                    fontStyle = FontStyle.Italic,
                ),
            )
        },
        backgroundColor = GamesTheme.colors.background,
        confirmButton = {
            Button(onClick = onDismiss) {
                Text(text = "OK")
            }
        },
        onDismissRequest = onDismiss,
    )
}
