/*
 * Draws a clickable recommend label whose wording shows whether the item is already recommended.
 * The count appears either in front of the label in bold accent, or in parentheses after it.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.material3.Text
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.util.formatCount
import com.peltador.crossword.R

@Composable
fun RecommendButton(
    recommended: Boolean,
    count: Int,
    countFirst: Boolean,
    modifier: Modifier = Modifier,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) = Row(
    modifier = modifier
        .debounceClickable(onClick)
        .testTag("Recommend Button"),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The wording comes from two string resources, so the label reflects the recommended flag.
    val button = if (recommended)
        stringResource(R.string.comments_screen_recommended_button)
    else
        stringResource(R.string.comments_screen_recommend_button)

    val text = when {
        countFirst -> buildAnnotatedString {
            // A count of zero or below is left out entirely, along with its trailing space,
            // leaving the bare label.
            if (count > 0) {
                withStyle(SpanStyle(style.accentColor, fontWeight = FontWeight.Bold)) {
                    // The formatCount result is lowercased before it is styled.
                    append(formatCount(count).lowercase())
                }
                append(" ")
            }
            append(button)
        }
        else -> buildAnnotatedString {
            // Here the raw count is used, not formatCount. For example, a count of 5 gives the
            // label followed by " (5)", while a count of 0 gives the label alone.
            append("$button${if (count > 0) " ($count)" else ""}")
        }
    }

    // In countFirst mode the base color is active, and inactive otherwise. The bold span keeps its
    // own accent color on top of this.
    Text(
        text = text,
        style = style.textStyle.copy(
            color = if (countFirst) style.activeContentColor else style.inactiveContentColor,
        ),
    )
}
