/*
 * Wraps the button in AnimatedContent keyed on extended, so flipping that flag animates between
 * the two content states.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.peltador.android.comments.ui.theme.ButtonStyle
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.SwitchContentLambda
import unnamed.SwitchDispatchLambda

@Composable
fun NYTimesExtendableFloatingActionButton(
    extended: Boolean,
    modifier: Modifier = Modifier,
    style: ButtonStyle = LocalCommentsTheme.current.buttonStyle,
    onClick: () -> Unit,
) {
    // The transition spec is remembered, so one instance is reused across recompositions. The
    // content lambda receives onClick and style, and the label names this animation in tooling.
    AnimatedContent(
        targetState = extended,
        modifier = modifier,
        transitionSpec = remember { SwitchDispatchLambda(25) },
        label = "fabExtended",
        content = SwitchContentLambda(onClick, 3, style),
    )
}
