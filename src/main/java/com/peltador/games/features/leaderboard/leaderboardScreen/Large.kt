/*
 * Supplies the larger Dimension set. Its buttons are 254×52 against Compact's 220×44, and its
 * avatars, icons, label text and small gap are also larger. Most other values match Compact
 * exactly.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Large : Dimension {
    /**
     * This gives 16.dp on the start and end sides, which is double the 8.dp in Compact, and leaves
     * top and bottom at zero.
     */
    override val screenPadding = PaddingValues(horizontal = 16.dp)
    override val buttonSize = DpSize(254.dp, 52.dp)
    override val avatarSize = DpSize(48.dp, 48.dp)
    override val iconSize = DpSize(16.dp, 16.dp)
    override val labelTextSize = 18.sp
    override val dotSize = DpSize(12.dp, 12.dp)
    override val smallGap = 6.dp
    /**
     * spacedBy(32.dp) puts a fixed 32.dp gap between adjacent row children instead of packing them
     * at the start.
     */
    override val horizontalArrangement = Arrangement.spacedBy(32.dp)
    override val leadingSpacing = 24.dp
    override val nameTextSize = 16.sp
    override val itemPadding = 8.dp
    override val scoreTextSize = 16.sp
    /**
     * This replaces the interface's 16.dp default with 0.dp. defaultLargeSpacing is not overridden
     * and stays 24.dp.
     */
    override val defaultSpacing = 0.dp
    override val subtitleTextSize = 16.sp
    override val rowGap = 4.dp
    override val topSpacing = 30.dp
    override val headerSpacing = 28.dp
    override val badgePadding = PaddingValues(10.dp)
    override val captionTextSize = 16.sp
    override val trailingSpacing = 28.dp
    override val cardSpacing = 8.dp
    override val dateChipSize = DpSize(137.dp, 48.dp)
    override val titleTextSize = 26.sp
    override val bodyTextSize = 16.sp
    override val footerTextSize = 16.sp
    override val listPadding = PaddingValues(
        start = 24.dp,
        top = 36.dp,
        end = 24.dp,
        bottom = 40.dp
    )

}
