/*
 * Renders the flag control as plain text that swaps between a static flagged label and a tappable
 * flag button, depending on isFlagged.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.crossword.R

@Composable
fun FlagButton(
    isFlagged: Boolean,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) {
    // Both branches share this text style and center alignment. Switching state changes only the
    // text, the color, the clickability and the test tag.
    val textStyle = style.textStyle

    when {
        // Once the comment is flagged, the text has no click modifier, so onClick cannot fire
        // again. The active color marks the state.
        isFlagged -> {
            Text(
                text = stringResource(id = R.string.comments_screen_flagged_label),
                modifier = Modifier
                    .testTag("Flagged Text"),
                color = style.activeContentColor,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }

        else -> {
            // Only the unflagged branch attaches debounceClickable, and it uses the inactive
            // color, so a tap here is the only route to onClick.
            Text(
                text = stringResource(id = R.string.comments_screen_flag_button),
                modifier = Modifier
                    .debounceClickable(onClick)
                    .testTag("Flag Button"),
                color = style.inactiveContentColor,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
    }
}
