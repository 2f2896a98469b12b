/*
 * Shared pulse color and sizes. paddedWidth is the archive tooltip width plus 28dp.
 */
package com.peltador.games.features.home.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PulseDefaults {
    val color = Color(0xFF8DEEE6)
    val height = 134.dp
    val paddedWidth = ArchiveTooltipSize.width + 16.dp + 12.dp
}
