/*
 * Shows a one-line reply label that forwards taps to onClick through debounceClickable and carries
 * the test tag "Reply Button".
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.crossword.R

@Composable
fun ReplyButton(
    enabled: Boolean,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.comments_screen_reply_button),
        modifier = Modifier
            .debounceClickable { onClick() }
            .testTag("Reply Button"),
        style = if (enabled) {
            style.textStyle.copy(color = style.activeContentColor)
        } else {
            style.textStyle.copy(color = style.inactiveContentColor)
        },
    )
}
