/*
 * Provides two share controls, a text label and a 16dp outlined share icon, that both send taps
 * through debounceClickable to onClick. Both carry the same test tag, "Share Button", so a test
 * finding that tag cannot tell which form is on screen.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.crossword.R

@Composable
fun ShareButton(
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    // The label keeps to a single line with no soft wrap, so a long translated string is cut off
    // with an ellipsis instead of wrapping. It is always drawn in the inactive content color
    // because there is no enabled state.
    Text(
        text = stringResource(R.string.comments_screen_share_button),
        modifier = Modifier
            .debounceClickable {
                onClick()
            }
            .testTag("Share Button"),
        color = style.inactiveContentColor,
        textAlign = TextAlign.Center,
        maxLines = 1,
        softWrap = false,
        overflow = TextOverflow.Ellipsis,
        style = style.textStyle,
    )
}

@Composable
fun ShareIconButton(
    modifier: Modifier = Modifier,
    color: Color = LocalCommentsTheme.current.dropDownMenuStyle.iconColor,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .debounceClickable {
                onClick()
            }
            .testTag("Share Button"),
    ) {
        Icon(
            imageVector = Icons.Outlined.Share,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = color,
        )
    }
}
