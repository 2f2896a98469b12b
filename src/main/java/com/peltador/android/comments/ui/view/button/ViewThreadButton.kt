/*
 * Shows a thread label that sends taps to onClick through debounceClickable and carries the test
 * tag "View Thread Button". It uses the material Text, not the material3 Text used by the other
 * label buttons.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.crossword.R

@Composable
fun ViewThreadButton(
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.comments_screen_thread_button),
        modifier = Modifier
            .debounceClickable {
                onClick()
            }
            .testTag("View Thread Button"),
        color = style.inactiveContentColor,
        style = style.textStyle,
    )
}
