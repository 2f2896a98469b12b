package com.peltador.crossword.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Text colors of the games theme, with their default values.
 */
data class ExtendedTextColors(
    val primary: Color = Color.Black,
    val navigationCard: Color = Color(0xFFF8F8F8),
    val saleBanner: Color = Color.Transparent,
)
