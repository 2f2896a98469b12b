/*
 * Builds the themed primary button: InviteFriendButton and PrimaryButtonWithDefaults fill in fixed
 * arguments and pass them to PrimaryButton, which draws an optional icon ahead of the label inside
 * a rounded button.
 */
package com.peltador.games.designsystem.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun InviteFriendButton(
    modifier: Modifier,
    clickListener: () -> Unit,
    icon: Painter?,
) {
    // The label is passed by position and the icon and listener by name; the icon may be null,
    // which gives a button with text only.
    PrimaryButton(
        modifier,
        "Invite a friend",
        icon = icon,
        clickListener = clickListener
    )
}

@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    clickListener: () -> Unit,
    icon: Painter?,
) {
    // The start padding depends on the icon: with one the content starts 20.dp in, and without one
    // 32.dp, matching the fixed 32.dp end.
    val leftPadding = if (icon != null) 20.dp else 32.dp

    // heightIn sets only a 44.dp minimum, so larger content can still make the button taller;
    // elevation null removes the shadow.
    return Button(
        modifier = modifier.heightIn(min = 44.dp),
        contentPadding = PaddingValues(start = leftPadding, end = 32.dp, top = 10.dp, bottom = 10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.coreThemeColors.buttonBackground,
            contentColor = GamesTheme.coreThemeColors.buttonContent
        ),
        shape = RoundedCornerShape(24.dp),
        elevation = null,
        onClick = clickListener,
        content = {
            if (icon != null) {
                // With a null description the icon is not announced on its own; the Text beside it
                // is the only label.
                Icon(painter = icon, contentDescription = null)
            }
            Text(text = text)
        },
    )
}

@Composable
fun PrimaryButtonWithDefaults(
    modifier: Modifier = Modifier,
    text: String,
    clickListener: () -> Unit,
) {
    // The icon is null here, so the wider 32.dp start padding applies.
    PrimaryButton(modifier, text, clickListener, null)
}
