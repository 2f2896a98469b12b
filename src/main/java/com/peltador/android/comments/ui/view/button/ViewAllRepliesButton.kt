/*
 * Draws a full-width Material Button that calls onClick directly and takes its background color
 * from RefreshButtonStyle. The button's content is delegated to ViewAllRepliesContent, which
 * receives the same style. The file also declares two fixed colors and DefaultIndex as public
 * top-level values.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.peltador.android.comments.ui.modifiers.testTag
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.RefreshButtonStyle

val EnabledColor = Color(0xffc7c7c7)

val DisabledColor = Color(0xff5a5a5a)

const val DefaultIndex = 0

@Composable
fun ViewAllRepliesButton(
    modifier: Modifier,
    style: RefreshButtonStyle = LocalCommentsTheme.current.refreshButtonStyle,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .testTag("View All Replies Button")
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        colors = ButtonDefaults
            .buttonColors(backgroundColor = style.buttonColor),
    ) {
        ViewAllRepliesContent(
            style = style,
        )
    }
}
