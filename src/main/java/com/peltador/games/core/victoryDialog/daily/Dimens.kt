package com.peltador.games.core.victoryDialog.daily

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Size and spacing dimensions for each layout configuration.
 */
@Immutable
internal sealed interface Dimens {
    // Layout
    val width: Dp
    val contentPadding: PaddingValues // Internal content padding: space between edges of the content container and the actual content

    // Spacing between sections
    val spacingLarge: Dp
    val spacingMedium: Dp
    val spacingSmall: Dp
    val spacingTiny: Dp
    val spacingMicro: Dp
    val iconSpacing: Dp
    val headerSpacing: Dp // Between header section and body columns

    // Typography
    val headingFontSize: TextUnit
    val titleFontSize: TextUnit
    val bodyFontSize: TextUnit
    val labelFontSize: TextUnit
    val subtitleFontSize: TextUnit
    val detailFontSize: TextUnit
    val counterFontSize: TextUnit
    val captionFontSize: TextUnit

    // Buttons
    val buttonHeight: Dp
    val buttonPadding: PaddingValues

    // Promotion
    val promotionPadding: PaddingValues

    // Icons
    val iconSize: DpSize
    val badgeSize: DpSize

    // Max width constraints
    val maxWidth: Dp

    val isExpandedWidth: Boolean get() = width >= 600.dp
}
