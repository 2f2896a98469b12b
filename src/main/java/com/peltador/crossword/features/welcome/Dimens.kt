/*
 * Declares a fixed set of sizing values (logo, paddings, heights, font sizes, spacings), which
 * Large, Medium and Small each fill with constant numbers.
 */
package com.peltador.crossword.features.welcome

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Each implementation uses constant vals, so an instance's values never change.
 */
@Stable
internal interface Dimens {
    val logoSize: Dp
    val horizontalPadding: Dp
    val topPadding: Dp
    val contentHeight: Dp
    val cardHeight: Dp
    val bodyFontSize: TextUnit
    val illustrationSize: Dp
    val titleFontSize: TextUnit
    val subtitleFontSize: TextUnit
    val buttonFontSize: TextUnit
    val verticalSpacing: Dp
    val buttonHeight: Dp
    val iconSpacing: Dp
    val gapSize: Dp
}
