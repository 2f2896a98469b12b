/*
 * Calls onCloseClick once the transition has settled in the false state: the effect restarts
 * whenever currentState or targetState changes and fires only when both are false.
 */
package com.peltador.games.features.collection

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun NotifyWhenDialogHidden(
    transitionState: MutableTransitionState<Boolean>,
    onCloseClick: () -> Unit,
) {
    LaunchedEffect(transitionState.currentState, transitionState.targetState) {
        if (transitionState.currentState == transitionState.targetState &&
            !transitionState.currentState
        ) {
            onCloseClick.invoke()
        }
    }
}
