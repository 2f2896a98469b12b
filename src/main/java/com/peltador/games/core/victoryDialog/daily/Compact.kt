/*
 * Supplies one fixed set of sizes, spacings and font sizes through Dimens. Only width comes from
 * the caller, and it feeds Dimens.isExpandedWidth, which is true from 600.dp up. Every other value
 * is the same constant whatever width is passed.
 */
package com.peltador.games.core.victoryDialog.daily

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Compact layout dimensions for phones.
 */
internal class Compact(override val width: Dp) : Dimens {
    override val titleFontSize: TextUnit = 36.sp
    /**
     * Uneven padding: 18.dp at the sides and 26.dp top and bottom, where Medium uses 24.dp on all
     * four.
     */
    override val contentPadding: PaddingValues = PaddingValues(horizontal = 18.dp, vertical = 26.dp)
    override val spacingLarge: Dp = 30.dp
    override val spacingMedium: Dp = 30.dp
    override val spacingSmall: Dp = 12.dp
    override val spacingTiny: Dp = 12.dp
    override val spacingMicro: Dp = 4.dp
    override val iconSpacing: Dp = 12.dp
    override val headerSpacing: Dp = 8.dp
    override val headingFontSize: TextUnit = 36.sp
    override val subtitleFontSize: TextUnit = 14.sp
    override val detailFontSize: TextUnit = 18.sp
    override val counterFontSize: TextUnit = 20.sp
    override val labelFontSize: TextUnit = 16.sp
    override val buttonPadding: PaddingValues = PaddingValues(vertical = 0.dp)
    override val promotionPadding: PaddingValues = PaddingValues(start = 8.dp, top = 8.dp, end = 17.dp, bottom = 8.dp)
    override val buttonHeight: Dp = 46.dp
    override val badgeSize: DpSize = DpSize(34.dp, 37.dp)
    override val bodyFontSize: TextUnit = 24.sp
    override val captionFontSize: TextUnit = 16.sp
    override val iconSize: DpSize = DpSize(66.dp, 66.dp)
    /**
     * Dp.Unspecified supplies no width cap here, while Large caps at 425.dp.
     */
    override val maxWidth: Dp = Dp.Unspecified
}
