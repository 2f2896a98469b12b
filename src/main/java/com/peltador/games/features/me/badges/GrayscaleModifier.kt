/*
 * Draws any content without colour: the content is drawn into an offscreen layer, and the layer's
 * paint carries a zero-saturation colour matrix.
 */
package com.peltador.games.features.me.badges

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

/** Draws the content without colour (saturation 0), as unearned badges show. */
fun Modifier.grayscale(): Modifier = drawWithCache {
    // drawWithCache builds this paint once and keeps it across draws.
    val paint = Paint().apply { colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) }
    onDrawWithContent {
        drawIntoCanvas { canvas ->
            canvas.saveLayer(Rect(0f, 0f, size.width, size.height), paint)
            drawContent()
            // Restoring composites the layer through the paint. This is where the grey filter
            // actually applies.
            canvas.restore()
        }
    }
}
