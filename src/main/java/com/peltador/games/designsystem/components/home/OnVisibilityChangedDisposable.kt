/*
 * When disposed, reports the element as no longer visible through the current callback, but only
 * if it was last seen visible.
 */
package com.peltador.games.designsystem.components.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class OnVisibilityChangedDisposable(
    val visibleState: MutableState<Boolean>,
    val onChangedState: MutableState<(Boolean) -> Unit>
) : DisposableEffectResult {
    override fun dispose() {
        if (visibleState.value) {
            onChangedState.value(false)
        }
    }
}
