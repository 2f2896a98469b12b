/*
 * Size set for an error screen: text and icon sizes in sp, height and margins as plain floats.
 */
package com.peltador.games.integrations.hybrid.view.error

import androidx.compose.ui.unit.TextUnit

internal interface ErrorDimension {
    val titleSize: TextUnit
    val bodySize: TextUnit
    val iconSize: TextUnit
    val height: Float
    val topMargin: Float
    val bottomMargin: Float
}
