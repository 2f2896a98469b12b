/*
 * Declares the size, spacing and font values for the daily victory screen, with defaults for
 * spacing, min and max height, and a wide-screen check derived from maxWidth.
 */
package com.peltador.crosswordlib.victoryDialog.daily

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Dimension values used by the daily victory screen.
 */
interface Dimens {
    val titleFontSize: TextUnit
    val headlineFontSize: TextUnit
    val scoreFontSize: TextUnit
    val headerSpacing: Dp
    val contentPadding: PaddingValues
    val labelFontSize: TextUnit
    val largeFontSize: TextUnit
    val maxContentWidth: Dp
    val smallSpacing: Dp
    val bodyFontSize: TextUnit
    val horizontalPadding: Dp
    val buttonSize: DpSize
    val iconSpacing: Dp
    val verticalSpacing: Dp
    val gapSpacing: Dp
    val subtitleFontSize: TextUnit
    val contentSpacing: Dp
    val buttonPadding: PaddingValues
    val footerFontSize: TextUnit
    val footerGap: Dp
    val maxWidth: Dp
    val defaultSpacing: Dp
        get() = 16.dp
    val boxSize: DpSize
    /**
     * BodyContentRenderer reuses this as the container width for the Large variant.
     */
    val minHeight: Dp
        get() = 165.dp
    val maxHeight: Dp
        get() = 200.dp
    /**
     * True at 600dp and above, so 600dp gives true and 599dp gives false.
     */
    val isLargeScreen: Boolean
        get() = maxWidth >= 600.dp
}
