/*
 * Forwards each lifecycle event of the current owner to block while this stays in composition.
 */
package com.peltador.games.designsystem.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun DeeplinkAwareLifecycleEffect(
    block: (Lifecycle.Event) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer calls the latest block through this state, so a new lambda needs no
    // re-registration.
    val currentState = rememberUpdatedState(block)

    // Keyed on the owner, so a new owner moves the observer over.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            currentState.value(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
