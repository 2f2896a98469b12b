/*
 * Draws the vertical guide lines beside nested comment rows. VerticalDivider forces a
 * right-to-left layout direction and passes its row to DividerSegment. DividerSegment draws a line
 * of the given width in dp only when the row's depth exceeds the index. It colors the line from
 * the comment's own color, its highlight flag, the display name's initial, or the style's
 * fallback. DividerWithSpacer draws a fixed-color line after a 36 dp gap, and the top-level map
 * and color hold a palette keyed by lowercase initial.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.mvi.model.BaseCommentUiData
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.VerticalDividerStyle
import java.util.Locale

/**
 * Composes a vertical divider.
 *
 * The divider is laid out right to left and colored according to the comment of the given row.
 *
 * @param thickness The thickness of the divider.
 * @param count The index of the divider.
 * @param modifier A Modifier to be applied to the component.
 * @param controlRow The [CommentWithRepliesControlRow] whose comment determines the divider's color.
 * @param style The [VerticalDividerStyle] to use.
 */
@Composable
fun VerticalDivider(
    thickness: Float = 3f,
    count: Int,
    modifier: Modifier = Modifier,
    controlRow: CommentWithRepliesControlRow,
    style: VerticalDividerStyle = LocalCommentsTheme.current.verticalDividerStyle,
) {
    // Under right-to-left direction, Arrangement.Start in the Row below places the segment at the
    // right edge of the bounds it is given.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start) {
            DividerSegment(thickness, count, row = controlRow, style = style)
        }
    }
}

@Composable
fun DividerSegment(
    thickness: Float,
    count: Int,
    modifier: Modifier = Modifier,
    row: CommentWithRepliesControlRow?,
    style: VerticalDividerStyle,
) {
    // A null row draws nothing at all.
    if (row == null) {
        return
    }
    // The index is compared with the row's depth: for a row at depth 3, count 2 draws a segment
    // while count 3 or higher draws nothing.
    val shouldShowDivider = row.depth > count
    if (!shouldShowDivider) {
        return
    }
    // The cast requires the row's comment to be a BaseCommentUiData; any other type makes it throw
    // a ClassCastException.
    val notBlank = row.comment as BaseCommentUiData
    val color =
        when {
            // An explicit comment color wins over highlighting and the initial letter, and its
            // dark or light variant follows the system theme rather than the comments theme.
            notBlank.commentColor != null -> {
                val commentColor = notBlank.commentColor!!
                Color(if (isSystemInDarkTheme()) commentColor.darkColor else commentColor.lightColor)
            }
            // The highlight color applies only to comments that carry no color of their own.
            notBlank.isHighlighted -> style.highlightColor
            else -> {
                // Color picked by the lowercase first letter of the display name, else the style's default.
                style.letterColors[notBlank.displayName.firstOrNull()?.toString()?.lowercase(Locale.ROOT)]
                    ?: style.defaultColor
            }
        }

    // Thickness is read as dp, and fillMaxHeight stretches the line to the full height the parent
    // allows.
    Box(
        modifier =
        modifier
            .width(thickness.dp)
            .fillMaxHeight(1f)
            .background(color),
    )
}

@Composable
fun DividerWithSpacer(
    thickness: Float = 1f,
    count: Int,
    color: Color = LocalCommentsTheme.current.verticalDividerStyle.defaultColor,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start) {
        // Only indices above 1 draw anything: count 1 leaves the Row empty, while count 2 gives a
        // 36 dp gap followed by the line in the color parameter, which defaults to the theme's
        // divider default.
        if (count > 1) {
            Spacer(Modifier.width(36.dp))
            Box(
                modifier =
                Modifier
                    .width(thickness.dp)
                    .fillMaxHeight(1f)
                    .background(color),
            )
        }
    }
}

// Divider colors keyed by a lowercase initial letter.
val letterColors =
    mapOf(
        "a" to Color(0xFFFFC9C9),
        "b" to Color(0xFFF2CFBF),
        "c" to Color(0xFFE9D3AF),
        "d" to Color(0xFFE5DD97),
        "e" to Color(0xFFD6DCA2),
        "f" to Color(0xFFEAD3E0),
        "g" to Color(0xFFDED3EC),
        "h" to Color(0xFFD0D8E6),
        "i" to Color(0xFFC6DCEB),
        "j" to Color(0xFFC6E5EB),
        "k" to Color(0xFFB6E4E0),
        "l" to Color(0xFFB5E5D1),
        "m" to Color(0xFFC1DFC0),
        "n" to Color(0xFFD3E0AB),
        "o" to Color(0xFFDBE1B0),
        "p" to Color(0xFFCBDED7),
        "q" to Color(0xFFCDDDCC),
        "r" to Color(0xFFDADDC9),
        "s" to Color(0xFFDDDCC6),
        "t" to Color(0xFFE1DECF),
        "u" to Color(0xFFFFC9C9),
        "v" to Color(0xFFF2CFBF),
        "w" to Color(0xFFE9D3AF),
        "x" to Color(0xFFE5DD97),
        "y" to Color(0xFFD6DCA2),
        "z" to Color(0xFFEAD3E0),
    )

/**
 * Holds the same value as the "p" entry in the letter map, where u through z reuse the colors of a
 * through f.
 */
val defaultColor = Color(0xFFCBDED7)
