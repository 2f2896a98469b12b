/*
 * Sets the given state to true, suspends for 5000 ms, then sets it back to false.
 */
package com.peltador.games.features.me.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showOverlayForFiveSeconds(displayOverlay: MutableState<Boolean>) {
    displayOverlay.value = true
    delay(5000)
    displayOverlay.value = false
}
