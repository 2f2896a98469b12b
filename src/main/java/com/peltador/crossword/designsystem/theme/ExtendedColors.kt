/*
 * Groups the game, text, component and archive color sets into one value. @Immutable lets Compose
 * treat instances as stable when it decides to skip recomposition.
 */
package com.peltador.crossword.designsystem.theme

import com.peltador.games.designsystem.theme.ExtendedComponentColors
import com.peltador.games.designsystem.theme.ExtendedGameColors
import androidx.compose.runtime.Immutable

@Immutable
data class ExtendedColors(
    val gameColors: ExtendedGameColors,
    val textColors: ExtendedTextColors,
    val componentColors: ExtendedComponentColors,
    val archiveColors: ExtendedArchiveColors
)
