/*
 * Lays out one comment: a left side box for an optional thread line, and a column with an optional
 * header, the caller's content beside the commenter details, the body and an optional reaction
 * area. The side box's height follows the column's measured height. That height is shared through
 * a remembered int state: onSizeChanged writes it, and the box reads it on the next composition.
 * When the comment is shown expanded, the column's background briefly flashes the theme highlight
 * color and fades back over three seconds.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.ui.theme.LocalCommentsTheme

@Composable
fun commentView(
    row: CommentWithRepliesControlRow,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    index: Int,
    depth: Int,
    authorName: String?,
    expanded: Boolean,
    viewBody: @Composable () -> Unit = { commentBody(row, authorName) },
    viewHeader: (@Composable () -> Unit)?,
    viewThreadLine: (@Composable RowScope.() -> Unit)?,
    viewReaction: (@Composable () -> Unit)?,
    innerDepth: Float = 20f
) {
    // The cast throws ClassCastException for any other comment type, so rows must carry
    // BaseCommentUiData.
    val commentData = row.comment as BaseCommentUiData
    val rowDepth = row.depth
    val showSpecialIndicator = row.isLastReply
    // Keyed on expanded, so the flag is recreated with the new expanded value whenever it changes;
    // because it is saveable, a true value survives state restoration and the fade plays again.
    val isHighlighted = rememberSaveable(expanded) { mutableStateOf(expanded) }
    val onHighlighted = { isHighlighted.value = false }
    val theme = LocalCommentsTheme.current.commentViewStyle
    val highlightColorRaw = theme.commentHighlightColor
    val normalColorRaw = theme.commentBackgroundColor
    // Remembered without keys, so it starts from the first composition's normal color and only the
    // effect below changes it.
    val colorState = remember { mutableStateOf(normalColorRaw) }

    // Fade the highlight out, then fall back to the normal background.
    LaunchedEffect(isHighlighted.value) {
        if (isHighlighted.value) {
            colorState.value = highlightColorRaw
            // Suspends while alpha runs from 1 to 0 over 3000 ms, writing each frame's faded copy
            // into colorState; a key change cancels it midway.
            animate(
                initialValue = 1f,
                targetValue = 0f,
                animationSpec = tween(durationMillis = 3000)
            ) { value, _ ->
                colorState.value = highlightColorRaw.copy(alpha = value)
            }
            colorState.value = normalColorRaw
            // Clearing the flag relaunches the effect with a false key, so the fade runs once per
            // expansion.
            onHighlighted()
        } else {
            colorState.value = normalColorRaw
        }
    }

    // Starts at 0, so the side box has zero height until the column first reports its size.
    val contentHeight = remember { mutableIntStateOf(0) }

    Row(modifier = modifier) {
        // Side column takes the measured height of the comment content.
        Box(modifier = Modifier.height(with(LocalDensity.current) { contentHeight.intValue.toDp() })) {
            if (viewThreadLine != null) {
                // Inside Box the receiver is BoxScope, so the outer Row's scope is passed to
                // satisfy the RowScope receiver.
                viewThreadLine(this@Row)
            }
        }

        // onSizeChanged comes first, so the reported height includes the 24.dp top padding;
        // background follows padding, so the color fills only the inset area.
        Column(
            modifier = Modifier
                .onSizeChanged { contentHeight.intValue = it.height }
                .padding(start = 20.dp, top = 24.dp, end = 20.dp)
                .background(colorState.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (viewHeader != null) {
                viewHeader()
                Spacer(modifier = Modifier.height(8.dp))
            }
            Row(
                verticalAlignment = Alignment.Top
            ) {
                content()

                Spacer(modifier = Modifier.width(8.dp))

                commenterInfo(
                    commentData.commenterName,
                    commentData.isReporterReply,
                    commentData.isTimesPick,
                    commentData.commenterLocation,
                    commentData.commenterTime,
                    Modifier.wrapContentWidth(),
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            viewBody()

            if (viewReaction != null) {
                Spacer(modifier = Modifier.height(8.dp))
                viewReaction()
                if (rowDepth > 0) {
                    // && binds tighter than ||. For rowDepth 2: index 0 or 1 gets the 10.dp gap,
                    // index 2 gets it only when the row is not the last reply, and index 3 never
                    // does.
                    if (index in 0 until rowDepth || index == rowDepth && !showSpecialIndicator) {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
            }
        }
    }
}
