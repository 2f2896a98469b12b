package com.peltador.games.designsystem.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

/**
 * Draws [shadow] behind the content using [shape], then clips to that shape.
 */
fun Modifier.dropShadow(shape: Shape, shadow: Shadow): Modifier = this
  .drawBehind {
    // Drawn before the clip below is applied, so the shadow is not cut off by the shape it
    // surrounds.
    drawShadow(shape, shadow)
  }
  .clip(shape)

// Paints the shape's outline with the shadow's colour and blend mode, blurred by its radius and
// moved by its offset.
private fun DrawScope.drawShadow(shape: Shape, shadow: Shadow) {
  val outline = shape.createOutline(size, layoutDirection, this)
  val color = shadow.color.copy(alpha = shadow.alpha)
  drawIntoCanvas { canvas ->
    val paint = Paint()
    paint.color = color
    paint.blendMode = shadow.blendMode
    paint.asFrameworkPaint().setShadowLayer(
      shadow.radius.toPx(),
      shadow.offset.x.toPx(),
      shadow.offset.y.toPx(),
      color.toArgb(),
    )
    canvas.drawOutline(outline, paint)
  }
}
