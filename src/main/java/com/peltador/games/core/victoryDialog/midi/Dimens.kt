package com.peltador.games.core.victoryDialog.midi

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Size and spacing dimensions for each layout configuration.
 */
@Immutable
internal sealed interface Dimens {
    // Layout
    val width: Dp
    val contentPadding: PaddingValues // Whitespace around the center content on the dialog

    // Spacing between sections
    val spacingLarge: Dp
    val spacingMedium: Dp
    val spacingSmall: Dp
    val spacingTiny: Dp
    val headerSpacing: Dp // Between header section and body columns

    // Typography
    val headingFontSize: TextUnit
    val titleFontSize: TextUnit
    val bodyFontSize: TextUnit
    val labelFontSize: TextUnit
    val subtitleFontSize: TextUnit
    val detailFontSize: TextUnit
    val counterFontSize: TextUnit

    // Buttons
    val buttonPadding: PaddingValues

    // Icons
    val iconSize: DpSize
    val badgeSize: DpSize

    // Max width constraints
    val maxWidth: Dp

    val largeIconSize: DpSize
}
