/*
 * Smaller ErrorDimension: title and icon share 20 sp, while body size and both margins are the
 * same as in Large.
 */
package com.peltador.games.integrations.hybrid.view.error

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class Medium: ErrorDimension {
    override val titleSize: TextUnit = 20.sp
    override val bodySize: TextUnit = 16.sp
    override val iconSize: TextUnit = 20.sp
    override val height: Float = 86f
    override val topMargin: Float = 32f
    override val bottomMargin: Float = 36f
}
