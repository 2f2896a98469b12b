/*
 * Shows a reply count as a row: an optional caller-supplied icon with a 12dp gap, then one text in
 * which the formatted count is drawn in the style's accent color at weight 600, followed by a
 * singular or plural label from string resources. The composable handles no clicks itself; any
 * click behavior must come through the caller's modifier.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.util.formatCount
import com.peltador.crossword.R

@Composable
fun RepliesButton(
    count: Int,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    style: LabelButtonStyle,
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the icon and
    // text are centered against a shared height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .testTag("Replies"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null icon neither the icon nor the spacer is emitted, so the text starts at the
        // row's edge.
        icon?.let {
            it()
            Spacer(
                modifier = Modifier.width(12.dp),
            )
        }

        // Only exactly 1 takes the singular label; 0, 2 and any negative count all take the plural
        // label.
        val format = if (count == 1) {
            stringResource(R.string.comments_screen_reply_button)
        } else {
            stringResource(R.string.comments_screen_replies_button)
        }

        // The count is highlighted, followed by the singular or plural label
        val text = buildAnnotatedString {
            withStyle(SpanStyle(color = style.accentColor, fontWeight = FontWeight.W600)) {
                // The count is shown as formatCount renders it, not as raw digits.
                append(count.formatCount())
            }
            append(" ")
            append(format)
        }

        // activeContentColor colors the label part, while the accent span set above overrides it
        // for the count.
        Text(
            text = text,
            modifier = Modifier
                .padding(top = 2.dp),
            color = style.activeContentColor,
            style = style.textStyle,
        )
    }
}
