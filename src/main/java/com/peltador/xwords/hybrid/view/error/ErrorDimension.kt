/*
 * Lists the text sizes, paddings, line height and icon size of the error screen, which Large and
 * Medium fill with defaults.
 */
package com.peltador.xwords.hybrid.view.error

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

internal interface ErrorDimension {
    val buttonTextSize: TextUnit
    val errorDescriptionTextSize: TextUnit
    val errorDescriptionTopPadding: Dp
    val buttonTopPadding: Dp
    val errorDescriptionLineHeight: TextUnit
    val iconSize: Dp
}
