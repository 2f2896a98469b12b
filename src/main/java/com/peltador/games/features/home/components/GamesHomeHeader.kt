/*
 * Shows the home header markdown and cross-fades it with a vertical slide whenever the given
 * MarkdownString changes. Timings and the slide distance come from a HeaderTimingsSpecs chosen by
 * showAnimation. The transition lambda is remembered from those values and passed to
 * AnimatedContent, which runs it for each change of state.
 */
package com.peltador.games.features.home.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.components.text.MarkdownString
import com.peltador.games.designsystem.components.text.MarkdownText
import com.peltador.games.designsystem.theme.GamesTheme

@Composable
fun GamesHomeHeader(
    markDownString: MarkdownString,
    showAnimation: Boolean,
    modifier: Modifier,
) {
    // With showAnimation on, the old text leaves in 200 ms and the new text enters over the next
    // 500 ms, so a change settles after about 700 ms. With it off, the values come from
    // HeaderTimingsSpecs.zero.
    val specs = if (showAnimation) {
        HeaderTimingsSpecs(
            enterTimeMillis = 500,
            exitTimeMillis = 200,
            headerOffset = 10.sp
        )
    } else {
        HeaderTimingsSpecs.zero
    }
    // Because the offset is in sp, roundToPx scales it by both density and font scale. At density
    // 2 and font scale 1, 10.sp becomes 20 px.
    val headerOffsetPx = with(LocalDensity.current) { specs.headerOffset.roundToPx() }

    // Keying remember on specs and headerOffsetPx makes the lambda get rebuilt only when the
    // timing or the pixel offset changes.
    val transition: AnimatedContentTransitionScope<MarkdownString>.() -> ContentTransform = remember(specs, headerOffsetPx) {{
        // The enter delay equals the exit duration, so the new text starts only after the old text
        // has gone. The new text rises from headerOffsetPx below, and the old text leaves
        // headerOffsetPx above. Setting sizeTransform to null means the container's size change is
        // not animated.
        ContentTransform(
            targetContentEnter = slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(
                    durationMillis = specs.enterTimeMillis,
                    delayMillis = specs.exitTimeMillis,
                    easing = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.00f)
                ),
                initialOffset = { _ -> headerOffsetPx }
            ) + fadeIn(
                animationSpec = tween(
                    durationMillis = specs.enterTimeMillis,
                    delayMillis = specs.exitTimeMillis,
                    easing = LinearEasing
                )
            ),
            initialContentExit = slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Up,
                animationSpec = tween(
                    durationMillis = specs.exitTimeMillis,
                    easing = CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f)
                ),
                targetOffset = { _ -> -headerOffsetPx }
            ) + fadeOut(
                animationSpec = tween(
                    durationMillis = specs.exitTimeMillis,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            ),
            sizeTransform = null
        )
    }}
    // AnimatedContent compares targetState by equality, so passing an equal MarkdownString starts
    // no transition.
    AnimatedContent(
        targetState = markDownString,
        modifier = modifier,
        content = {
            MarkdownText(
                text = it,
                style = GamesTheme.typography.headerSection,
            )
        },
        transitionSpec = transition

    )
}
