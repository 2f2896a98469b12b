/*
 * Sets readyForCelebration once on first composition: true when isTablet is true, otherwise false
 * and then true after 250 ms. The effect is keyed on Unit, so later isTablet changes are ignored.
 */
package com.peltador.games.features.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
internal fun CelebrateWhenReady(
    isTablet: MutableState<Boolean>,
    readyForCelebration: MutableState<Boolean>
) {
    LaunchedEffect(Unit) {
        when (isTablet.value) {
            true -> readyForCelebration.value = true
            false -> {
                readyForCelebration.value = false
                delay(250)
                readyForCelebration.value = true
            }
        }
    }
}
