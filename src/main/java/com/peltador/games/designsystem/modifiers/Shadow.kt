/*
 * Describes a shadow that dropShadow paints behind content before clipping it to the shape.
 */
package com.peltador.games.designsystem.modifiers

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * Alpha replaces the colour's own alpha when drawn; blendMode defaults to SrcOver.
 */
data class Shadow(
  val radius: Dp,
  val color: Color,
  val alpha: Float,
  val offset: DpOffset,
  val blendMode: BlendMode = BlendMode.SrcOver,
)
