/*
 * Draws a 24dp linear bar with 6dp rounded corners whose fill animates toward the given progress.
 * A float state holds the value currently shown. An effect keyed on progress animates that state
 * from its current value to the new target, and the bar reads the state on every frame. In
 * inspection mode the state starts at the target.
 */
package com.peltador.games.features.me.components.distribution

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

@Composable
internal fun StatProgressIndicator(
    progress: Float,
    color: Color,
    backgroundColor: Color,
    modifier: Modifier
) {
    val isInEditMode = LocalInspectionMode.current
    // Previews show the final value right away; otherwise the bar animates up from zero.
    val animatedProgress = remember(isInEditMode) {
        // The remember key is only the inspection flag, so a new progress value keeps the same
        // state and the animation starts from whatever is shown.
        mutableFloatStateOf(if (isInEditMode) progress else 0.0f)
    }

    // A new progress cancels the running animation and starts another from the shown value, e.g.
    // stopped at 0.4 on the way to 0.9, a new target of 0.6 animates 0.4 to 0.6 without a jump.
    LaunchedEffect(progress) {
        animate(
            initialValue = animatedProgress.floatValue,
            targetValue = progress,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        ) { value, _ ->
            animatedProgress.floatValue = value
        }
    }

    // Clipping after the height rounds the track and the fill alike.
    LinearProgressIndicator(
        progress = animatedProgress.floatValue,
        modifier = modifier
            .height(24.dp)
            .clip(RoundedCornerShape(6.dp)),
        color = color,
        backgroundColor = backgroundColor,
    )
}
