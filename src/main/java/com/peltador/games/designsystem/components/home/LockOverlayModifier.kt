/*
 * Draws a lock icon, and optionally a text label, over an element after the element's own content
 * is drawn. The icon is loaded and the text measured inside composed, because painterResource and
 * rememberTextMeasurer need composition, while the drawing runs in drawWithContent. Each draw
 * paints a translucent black copy of the icon shifted 2dp down as a shadow, then the white-tinted
 * icon, then the text.
 */
package com.peltador.games.designsystem.components.home

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltador.crossword.R

fun Modifier.lockOverlay(
    position: LockOverlayPosition = LockOverlayPosition.TopStart,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    iconResId: Int = R.drawable.ic_lock,
    textContent: String? = null,
    textStyle: TextStyle = TextStyle.Default
): Modifier {
    val tintColor = Color.White
    val shadowOffset = DpOffset(0.dp, 2.dp)
    val shadowColor = Color.Black.copy(alpha = 0.25f)
    return composed {
        val painter = painterResource(iconResId)
        val textMeasurer = rememberTextMeasurer()
        drawWithContent {
            drawContent()
            val iconSize = painter.intrinsicSize
            val isTopStart = position == LockOverlayPosition.TopStart
            // TopStart measures the offset from the top-left corner, while BottomEnd measures it
            // inward from the bottom-right. For example, a 100px-wide element with a 24px icon and
            // an 8px x offset gives left = 100 - 24 - 8 = 68.
            val left = if (isTopStart) offset.x.toPx() else size.width - iconSize.width - offset.x.toPx()
            val top = if (isTopStart) offset.y.toPx() else size.height - iconSize.height - offset.y.toPx()
            // Shadow first, then the icon on top of it
            translate(left + shadowOffset.x.toPx(), top + shadowOffset.y.toPx()) {
                with(painter) { draw(iconSize, colorFilter = ColorFilter.tint(shadowColor)) }
            }
            translate(left, top) {
                with(painter) {
                    draw(iconSize, colorFilter = if (tintColor.isSpecified) ColorFilter.tint(tintColor) else null)
                }
            }
            // Text, if any, follows the icon on its right, centred on the icon's height.
            if (textContent != null) {
                val layout = textMeasurer.measure(textContent, textStyle)
                // The label starts 4dp right of the icon and is centred on the icon's height, so a
                // 30px-tall label beside a 24px icon starts 3px above the icon's top. It uses the
                // style's colour when that is set, and the white tint otherwise.
                drawText(
                    layout,
                    color = if (textStyle.color.isSpecified) textStyle.color else tintColor,
                    topLeft = Offset(left + iconSize.width + 4.dp.toPx(), top + (iconSize.height - layout.size.height) / 2)
                )
            }
        }
    }
}

/** The corner of the element that the lock icon sits in. */
enum class LockOverlayPosition { TopStart, BottomEnd }
