/*
 * Draws a full-width, 44 dp outlined button in the sign-in theme's colours. It shows a provider's
 * label and calls onClick when enabled.
 */
package com.peltador.subauth.ui.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.subauth.ui.ui.theme.SubauthTheme

/** A single sign-on provider's button on the email-first screen ("Continue with ..."). */
@Composable
fun SsoButton(label: String, onClick: () -> Unit, enabled: Boolean) {
    // The background and content colours come from the sign-in theme, so the button follows the
    // light or dark colours that are provided.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().height(44.dp),
        border = BorderStroke(1.dp, SubauthTheme.colors.borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = SubauthTheme.colors.background,
            contentColor = SubauthTheme.colors.textColor,
        ),
    ) {
        // The button style has no colour of its own, so the label takes the content colour set
        // above.
        Text(text = label, style = SubauthTheme.typography.button)
    }
}
