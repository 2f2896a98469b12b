/*
 * Declares the size, spacing, padding, text size and arrangement values that Compact and Large
 * each supply, so either set can be held behind this one type. Only defaultSpacing and
 * defaultLargeSpacing have getters here, and every other member must be overridden by each
 * implementation.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

internal interface Dimension {
    /**
     * Defaults to 16.dp. Large overrides it with 0.dp, while Compact keeps this value.
     */
    val defaultSpacing: Dp
        get() = 16.dp
    val screenPadding: PaddingValues
    val titleTextSize: TextUnit
    val bodyTextSize: TextUnit
    val footerTextSize: TextUnit
    val captionTextSize: TextUnit
    val subtitleTextSize: TextUnit
    val dateChipSize: DpSize
    val leadingSpacing: Dp
    val trailingSpacing: Dp
    val horizontalArrangement: Arrangement.Horizontal
    val nameTextSize: TextUnit
    val scoreTextSize: TextUnit
    val itemPadding: Dp
    val labelTextSize: TextUnit
    val listPadding: PaddingValues
    val cardSpacing: Dp
    val headerSpacing: Dp
    val topSpacing: Dp
    val buttonSize: DpSize
    val iconSize: DpSize
    val avatarSize: DpSize
    val dotSize: DpSize
    val smallGap: Dp
    val rowGap: Dp
    val badgePadding: PaddingValues

    /**
     * Neither Compact nor Large overrides this, so both read 24.dp.
     */
    val defaultLargeSpacing: Dp
        get() = 24.dp
}
