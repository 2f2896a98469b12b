/*
 * Calls onAnimationFinished with true once, on first composition; a null callback makes it a
 * no-op.
 */
package com.peltador.games.features.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun NotifyRowAnimationFinished(onAnimationFinished: ((Boolean) -> Unit)?) {
    LaunchedEffect(Unit) {
        onAnimationFinished?.invoke(true)
    }
}
