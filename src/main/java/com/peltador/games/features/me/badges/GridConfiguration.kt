/*
 * Groups a lazy grid's column rule, badge orientation, padding and both arrangements into one
 * internal value, so these layout settings travel together and compare by value.
 */
package com.peltador.games.features.me.badges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells

internal data class GridConfiguration(
    val columns: GridCells,
    val badgeLayoutOrientation: BadgeLayoutOrientation,
    val contentPadding: PaddingValues,
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalArrangement: Arrangement.Vertical,
)
