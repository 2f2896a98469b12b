/*
 * Holds the color, thickness and axis that Rule reads to draw its line.
 */
package com.peltador.android.tpl.rule

import androidx.compose.ui.unit.Dp

import com.peltador.android.tpl.color.TPLExtendedColor

public data class RuleToken(
    val color: TPLExtendedColor, val length: Dp, val orientation: Axis
)
