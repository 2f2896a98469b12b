package com.peltador.games.designsystem.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Shape

/**
 * Draws [shadow] behind the content using [roundedRectangleShape], then clips to that shape.
 */
fun Modifier.dropShadow(roundedRectangleShape: Shape, shadow: Shadow): Modifier = this
  .drawBehind {
    // Drawn before the clip below is applied, so the shadow is not cut off by the shape it
    // surrounds.
    drawShadow(roundedRectangleShape, shadow)
  }
  .clip(roundedRectangleShape)
