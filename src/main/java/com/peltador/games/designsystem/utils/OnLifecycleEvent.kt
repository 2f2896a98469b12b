/*
 * Registers a lifecycle observer on the current LifecycleOwner and forwards its events to a
 * callback. The observer is removed when the composable leaves composition, or when the owner or
 * key changes.
 */
package com.peltador.games.designsystem.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Unit never changes, so the observer is re-registered only when the owner changes.
    OnLifecycleEventAndStateChange(key = Unit, onEvent = onEvent)
}

@Composable
fun OnLifecycleEventAndStateChange(
    key: Any?,
    onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit
) {
    // Holding the lambda in state lets the observer call the latest callback without
    // re-registering on every recomposition.
    val eventHandler = rememberUpdatedState(newValue = onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner.value, key) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        // When an observer is added, the lifecycle sends it the events up to its current state, so
        // the callback may fire right away.
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
