package com.peltador.games.features.home.components

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Pointer handler for [UnseenMeasurement] that consumes every pointer change
 * in the initial pass.
 */
internal val UnseenMeasurementPointerHandler = PointerInputEventHandler {
    // Loops for as long as the modifier is attached.
    awaitPointerEventScope {
        while (true) {
            // Consuming in the Initial pass marks every change before the content's own handlers
            // see it, so the hidden content gets no usable input.
            awaitPointerEvent(pass = PointerEventPass.Initial)
                .changes
                .forEach { it.consume() }
        }
    }
}
