/*
 * A tap detector with an empty onTap, so taps on the overlay box trigger nothing.
 */
package com.peltador.games.features.home.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

// Absorbs taps on the popup.
internal val ArchiveEducationOverlayTapHandler = PointerInputEventHandler {
    detectTapGestures(onTap = { })
}
