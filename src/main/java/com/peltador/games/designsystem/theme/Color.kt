package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Shared opaque colors, as 0xAARRGGBB values with full alpha.
 */
val darkGrayColor = Color(0xFF363636)
val blueColor = Color(0xFF3573DE)
val yellowColor = Color(0xFFFBD300)
val nearBlackColor = Color(0xFF121212)

/** Ripple of clickable text: black at 12% alpha. */
val RippleColor = Color(0x1F000000)
