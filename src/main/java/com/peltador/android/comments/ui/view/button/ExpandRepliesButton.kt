/*
 * Draws a clickable row that shows a replies label, then trailing content, and optionally a
 * loading indicator. The whole row carries the debounced click and a test tag, so a tap anywhere
 * in it, including on the indicator, calls onClick.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.modifiers.debounceClickable
import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LabelButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.LoadingIndicator

@Composable
fun ExpandRepliesButton(
    count: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    trailingContent: @Composable () -> Unit = ExpandRepliesButtonLambda,
    repliesIcon: (@Composable () -> Unit)? = null,
    style: LabelButtonStyle = LocalCommentsTheme.current.labelButtonStyle,
    onClick: () -> Unit,
) = Row(
    modifier = modifier
        .debounceClickable(onClick)
        .testTag("Expand Replies Button"),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The label gets the count, the caller's icon and the style; its second argument is always
    // null here.
    RepliesButton(count, null, repliesIcon, style)
    Spacer(Modifier.size(4.dp))
    // The 4dp spacer before this stays even when trailingContent draws nothing.
    trailingContent()

    // The indicator and its own spacer are added only while loading, so the row keeps its normal
    // width otherwise.
    if (isLoading) {
        Spacer(Modifier.size(4.dp))
        LoadingIndicator()
    }
}
