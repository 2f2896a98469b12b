/*
 * Defines fixed colors: two extension properties on Colors that ignore the receiver's palette and
 * always return the same values, plus four top-level constants.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val Colors.contentSecondary: Color
    get() = Color(0xFF363636)

val Colors.contentQuintary: Color
    get() = Color(0xFF8B8B8B)

val secondaryColor = Color(0xFF363636)

val tertiaryColor = Color(0xFF3573DE)

val accentColor = Color(0xfffbd300)

val backgroundColor = Color(0xff121212)
