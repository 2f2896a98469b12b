/*
 * Larger ErrorDimension: title 40 sp and icon 34 sp against Medium's 20 sp, and height 120 against
 * 86; body size and margins match Medium.
 */
package com.peltador.games.integrations.hybrid.view.error

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class Large: ErrorDimension {
    override val titleSize: TextUnit = 40.sp
    override val bodySize: TextUnit = 16.sp
    override val iconSize: TextUnit = 34.sp
    override val height: Float = 120f
    override val topMargin: Float = 32f
    override val bottomMargin: Float = 36f


}
