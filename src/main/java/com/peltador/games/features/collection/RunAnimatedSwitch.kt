package com.peltador.games.features.collection

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

/**
This will set the transition into one state. Await for it to be changed to the other state
then set it to the second state.
*/
@Composable
internal fun RunAnimatedSwitch(
    transitionState: MutableTransitionState<Boolean>,
    animate: Boolean,
    onContentSwitched: (() -> Unit)?,
    secondTransitionState: MutableState<Boolean>,
) {
    // Restarts whenever the animate flag changes, cancelling the previous collection.
    LaunchedEffect(animate) {
        // Sets the opposite of the requested flag; with animate true this hides the first content
        // and the collector then reacts to the false target.
        transitionState.targetState = !animate
        // snapshotFlow emits the current target at once, so the collector sees the value just set.
        snapshotFlow { transitionState.targetState }
            .collect(
                AnimatedSwitchCollector(
                    transitionState = transitionState,
                    onContentSwitched = onContentSwitched,
                    secondTransitionState = secondTransitionState
                )
            )
    }
}
