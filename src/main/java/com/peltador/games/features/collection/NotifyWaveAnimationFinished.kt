package com.peltador.games.features.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Reports completion once, on first composition, with no wait for any animation.
 */
@Composable
internal fun NotifyWaveAnimationFinished(onWaveAnimationFinished: ((Boolean) -> Unit)?) {
    // Notify when the wave animation is finished.
    LaunchedEffect(Unit) {
        onWaveAnimationFinished?.invoke(true)
    }
}
