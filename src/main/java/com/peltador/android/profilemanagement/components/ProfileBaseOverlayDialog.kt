/*
 * Shows a modal dialog card with a close icon, body content from the caller, a confirm button and
 * an optional outlined dismiss button. The public function only wraps the card in a Dialog and
 * passes its arguments on by position. The private card lays the pieces out in a centred column,
 * and a shared label composable gives both buttons the same text style. Colours come from the
 * theme's current colour set.
 */
package com.peltador.android.profilemanagement.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme
import com.peltador.crossword.R

/**
 * Arguments reach the card by position, so buttonTextFontSize fills spacerHeight and sets the gap
 * in dp above the confirm button, while the button labels stay at 16sp. The modifier is applied to
 * the Card, not to the Dialog.
 */
@Composable
fun ProfileBaseOverlayDialog(
    body: @Composable () -> Unit,
    confirmButtonText: String,
    dismissButtonText: String?,
    buttonTextFontSize: Float,
    font: FontFamily,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // The empty onDismissRequest makes back presses and outside taps do nothing; closing happens
    // only through onDismiss or onConfirm in the card.
    Dialog(
        onDismissRequest = {},
        content = {
            ThemedCardComposable(
                modifier,
                onDismiss,
                body,
                buttonTextFontSize,
                onConfirm,
                dismissButtonText,
                confirmButtonText,
                font,
            )
        },
    )
}

/**
 * The dialog's card: a close icon, the body, a gap of [spacerHeight], the confirm button and, when
 * [dismissLabel] is given, an outlined button that dismisses like the close icon.
 */
@Composable
private fun ThemedCardComposable(
    modifier: Modifier,
    onDismiss: () -> Unit,
    body: @Composable () -> Unit,
    spacerHeight: Float,
    onConfirm: () -> Unit,
    dismissLabel: String?,
    confirmLabel: String,
    font: FontFamily,
) {
    // This one colour set supplies the card background, the outline stroke and the dismiss text
    // colour.
    val colors = ProfileManagementTheme.currentColors
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.bgModal),
    ) {
        Column {
            // Arrangement.End pushes the close icon to the right edge of the row.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onDismiss) {
                    // With a null contentDescription, accessibility services get no label for this
                    // icon.
                    Icon(painterResource(R.drawable.ic_profile_close), contentDescription = null)
                }
            }
            // There is no top padding, so the body sits right under the close-icon row, and the
            // 32dp at the bottom keeps space below the last button.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                body()
                // A Float such as 24f becomes a 24dp gap.
                Spacer(Modifier.height(spacerHeight.dp))
                // The 24dp corner radius is half of the 48dp height, so both ends of the button
                // are full semicircles.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.size(152.dp, 48.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ProfileManagementTheme.buttonColors(),
                ) {
                    ButtonLabel(confirmLabel, font)
                }
                // When the label is null, both the 16dp gap and the button are left out, so the
                // confirm button ends the column.
                if (dismissLabel != null) {
                    Spacer(Modifier.height(16.dp))
                    // The transparent container lets the card's bgModal show through, so only the
                    // 1dp stroke border marks the button. The disabled colours take effect only if
                    // the button is disabled, and enabled is left at its default here.
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(152.dp, 44.dp),
                        shape = RoundedCornerShape(24.dp),
                        border = BorderStroke(1.dp, colors.stroke),
                        colors = ButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = colors.contentText,
                            disabledContainerColor = Color.Transparent,
                            disabledContentColor = colors.contentText.copy(alpha = 0.4f),
                        ),
                    ) {
                        ButtonLabel(dismissLabel, font)
                    }
                }
            }
        }
    }
}

/**
 * Both buttons share this fixed text style, so a change here alters the confirm and dismiss labels
 * together.
 */
@Composable
private fun ButtonLabel(text: String, font: FontFamily) {
    Text(
        text = text,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = font,
        letterSpacing = 0.sp,
        textAlign = TextAlign.Center,
    )
}
