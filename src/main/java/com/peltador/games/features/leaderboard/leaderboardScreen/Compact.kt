/*
 * Supplies the smaller set of leaderboard screen measurements through Dimension, with smaller
 * buttons, avatars, icons, label text and small gap than Large. Compact overrides neither
 * defaultSpacing nor defaultLargeSpacing, so it inherits 16.dp and 24.dp from the interface.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class Compact : Dimension {
    override val buttonSize = DpSize(220.dp, 44.dp)
    override val avatarSize = DpSize(40.dp, 40.dp)
    override val iconSize = DpSize(14.dp, 14.dp)
    override val labelTextSize = 16.sp
    override val dotSize = DpSize(12.dp, 12.dp)
    override val smallGap = 4.dp
    /**
     * Arrangement.Start packs row children at the start with no added gap between them, unlike the
     * fixed spacedBy(32.dp) gap in Large.
     */
    override val horizontalArrangement = Arrangement.Start
    override val leadingSpacing = 24.dp
    /**
     * Only the start and end sides get 8.dp; top and bottom stay at zero.
     */
    override val screenPadding = PaddingValues(horizontal = 8.dp)
    override val nameTextSize = 16.sp
    override val itemPadding = 8.dp
    override val scoreTextSize = 16.sp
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
