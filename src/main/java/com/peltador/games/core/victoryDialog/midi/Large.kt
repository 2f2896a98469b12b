/*
 * Fixes the widest midi layout's sizes, raising fonts, spacing and icons above Compact and Medium.
 * Width is stored as given and drives no value here.
 */
package com.peltador.games.core.victoryDialog.midi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Large layout for wide phones and small tablets (landscape).
 */
internal class Large(override val width: Dp) : Dimens {
    override val titleFontSize: TextUnit = 52.sp
    /**
     * 30.dp on all sides, against 24.dp in Medium and 18.dp by 26.dp in Compact.
     */
    override val contentPadding: PaddingValues = PaddingValues(all = 30.dp)
    override val spacingLarge: Dp = 36.dp
    override val spacingMedium: Dp = 36.dp
    override val spacingSmall: Dp = 36.dp
    override val spacingTiny: Dp = 16.dp
    override val headerSpacing: Dp = 18.dp
    override val headingFontSize: TextUnit = 50.sp
    override val subtitleFontSize: TextUnit = 20.sp
    override val detailFontSize: TextUnit = 24.sp
    override val counterFontSize: TextUnit = 40.sp
    override val labelFontSize: TextUnit = 16.sp
    /**
     * End padding is 29.dp, the largest of the three midi variants, which use 17.dp and 23.dp.
     */
    override val buttonPadding: PaddingValues = PaddingValues(start = 8.dp, top = 8.dp, end = 29.dp, bottom = 8.dp)
    override val badgeSize: DpSize = DpSize(44.dp, 48.dp)
    override val largeIconSize: DpSize = DpSize(64.dp, 64.dp)
    override val bodyFontSize: TextUnit = 30.sp
    override val iconSize: DpSize = DpSize(72.dp, 72.dp)
    /**
     * This is the only midi variant with a width cap; Compact and Medium leave it as
     * Dp.Unspecified.
     */
    override val maxWidth: Dp = 425.dp
}
