/*
 * Declares the sizes an error screen layout reads: icon size, description text metrics and top
 * padding, and button text, padding and size.
 */
package com.peltador.games.designsystem.components.error

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

interface Dimension {
    val iconSize: Dp
    val errorDescriptionLineHeight: TextUnit
    val errorDescriptionTextSize: TextUnit
    val errorDescriptionTopPadding: Dp
    val buttonTextSize: TextUnit
    val buttonTopPadding: Dp
    val buttonSize: DpSize
}
