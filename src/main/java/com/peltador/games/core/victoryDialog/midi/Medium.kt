/*
 * Holds the middle midi layout's fixed sizes. It shares its fonts (except subtitle), badge and
 * icon sizes with Compact, and differs from it in padding and spacing. Width is kept as given.
 */
package com.peltador.games.core.victoryDialog.midi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Medium layout for regular phones in portrait or small landscape phones.
 */
internal class Medium(override val width: Dp) : Dimens {
    override val titleFontSize: TextUnit = 36.sp
    override val contentPadding: PaddingValues = PaddingValues(all = 24.dp)
    /**
     * Here spacingLarge exceeds spacingMedium and spacingSmall (30.dp against 24.dp). In Compact,
     * large and medium are equal at 30.dp.
     */
    override val spacingLarge: Dp = 30.dp
    override val spacingMedium: Dp = 24.dp
    override val spacingSmall: Dp = 24.dp
    override val spacingTiny: Dp = 12.dp
    /**
     * 14.dp between header and body, between Compact's 8.dp and Large's 18.dp.
     */
    override val headerSpacing: Dp = 14.dp
    override val headingFontSize: TextUnit = 36.sp
    override val subtitleFontSize: TextUnit = 16.sp
    override val detailFontSize: TextUnit = 18.sp
    override val counterFontSize: TextUnit = 20.sp
    override val labelFontSize: TextUnit = 16.sp
    override val buttonPadding: PaddingValues = PaddingValues(start = 8.dp, top = 8.dp, end = 23.dp, bottom = 8.dp)
    override val badgeSize: DpSize = DpSize(34.dp, 37.dp)
    override val largeIconSize: DpSize = DpSize(57.dp, 57.dp)
    override val bodyFontSize: TextUnit = 24.sp
    override val iconSize: DpSize = DpSize(66.dp, 66.dp)
    override val maxWidth: Dp = Dp.Unspecified
}
