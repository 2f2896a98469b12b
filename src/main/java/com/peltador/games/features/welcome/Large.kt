/*
 * Supplies the largest size set for the welcome layout through Dimens: text sizes in sp, other
 * values as plain floats, with the biggest type, spacings and sheet heights.
 */
package com.peltador.games.features.welcome

import androidx.compose.ui.unit.sp

internal class Large : Dimens {
    override val headerSize = 50.sp
    override val subtitleSize = 40.sp
    override val paragraphSpacing = 16f
    override val bulletSpacing = 18f
    override val bodySize = 34.sp
    override val titleSize = 52.sp
    override val iconSize = 165f
    override val footerSpacing = 28f
    override val imageHeight = 260f
    override val buttonSpacing = 36f
    override val sectionSpacing = 28f
    override val sheetHeight = 395f
    override val sheetMaxHeight = 423f
}
