/*
 * Supplies one fixed set of Dimension values for the leaderboard screen: screen and list paddings,
 * gaps, component sizes and text sizes.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Private, so only code in this file can create an instance.
 */
private class Medium : Dimension {
    override val screenPadding = PaddingValues(horizontal = 16.dp)
    override val topSpacing = 30.dp
    override val leadingSpacing = 24.dp
    override val headerSpacing = 28.dp
    override val trailingSpacing = 28.dp
    override val smallGap = 4.dp
    /**
     * Centers a row's children horizontally instead of packing them at the start.
     */
    override val horizontalArrangement = Arrangement.Center
    override val buttonSize = DpSize(254.dp, 52.dp)
    override val dateChipSize = DpSize(137.dp, 48.dp)
    /**
     * Insets are 24.dp on both sides and taller at the ends: 36.dp at the top and 40.dp at the
     * bottom.
     */
    override val listPadding = PaddingValues(start = 24.dp, top = 36.dp, end = 24.dp, bottom = 40.dp)
    override val cardSpacing = 8.dp
    override val itemPadding = 8.dp
    /**
     * The 48.dp square avatar is as tall as the 48.dp date chip.
     */
    override val avatarSize = DpSize(48.dp, 48.dp)
    override val badgePadding: PaddingValues = PaddingValues(10.dp)
    override val iconSize = DpSize(16.dp, 16.dp)
    override val dotSize = DpSize(12.dp, 12.dp)
    override val rowGap = 4.dp

    /**
     * Title is the largest text at 26.sp, label is 18.sp, and every other text size is 16.sp.
     */
    override val titleTextSize = 26.sp
    override val subtitleTextSize = 16.sp
    override val nameTextSize = 16.sp
    override val scoreTextSize = 16.sp
    override val labelTextSize = 18.sp
    override val captionTextSize = 16.sp
    override val bodyTextSize = 16.sp
    override val footerTextSize = 16.sp
}
