/*
 * Supplies the smallest size set through Dimens, identical to Medium except for a shorter
 * imageHeight of 159, so only the image area shrinks.
 */
package com.peltador.games.features.welcome

import androidx.compose.ui.unit.sp

internal class Small : Dimens {
    override val headerSize = 36.sp
    override val subtitleSize = 24.sp
    override val paragraphSpacing = 8f
    override val bulletSpacing = 12f
    override val bodySize = 20.sp
    override val titleSize = 38.sp
    override val iconSize = 119f
    override val footerSpacing = 24f
    override val imageHeight = 159f
    override val buttonSpacing = 28f
    override val sectionSpacing = 24f
    override val sheetHeight = 249f
    override val sheetMaxHeight = 320f
}
