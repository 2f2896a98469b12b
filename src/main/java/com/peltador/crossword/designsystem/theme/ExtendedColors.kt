package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.Immutable

/**
 * Marked Immutable so Compose can skip recomposing readers of these colors when the same instance
 * is passed again.
 */
@Immutable
data class ExtendedColors(
    val gameColors: ExtendedGameColors,
    val textColors: ExtendedTextColors,
    val componentColors: ExtendedComponentColors,
    val archiveColors: ExtendedArchiveColors
)
