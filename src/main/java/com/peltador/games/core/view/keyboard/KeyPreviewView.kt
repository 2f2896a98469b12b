/*
 * Draws a key preview: a rounded square as wide as the view, over a filled tail that narrows to
 * the bottom edge, with the key text centered in the square. Its outline provider covers only the
 * rounded square, so the elevation shadow follows the square and not the tail. Sizes come from
 * whatever layout params the helper sets.
 */
package com.peltador.games.core.view.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.peltador.crossword.R
import java.util.Locale

@Suppress("MagicNumber")
@SuppressLint("ViewConstructor")
internal class KeyPreviewView(context: Context) : View(context, null, 0) {

    private val path = Path()
    private val rectF = RectF()
    private val cornerRadius: Float = resources
        .getDimensionPixelSize(R.dimen.keyboard_preview_round_rect_radius)
        .toFloat()
    var keyText = ""
        set(value) {
            // Locale.US keeps the uppercasing independent of the device locale, so "i" always
            // becomes "I".
            field = value.uppercase(Locale.US)
        }
    private val textPaint = TextPaint()
    private val textBounds = Rect()
    private val backgroundPaint = Paint()
    private val fillPaint = Paint()

    init {
        fillPaint.color = ContextCompat.getColor(context, R.color.kbBg)
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.color = ContextCompat.getColor(context, R.color.kbKeyText)
        textPaint.textSize = resources
            .getDimensionPixelSize(R.dimen.keyboard_preview_text_size).toFloat()
        textPaint.isAntiAlias = true
        backgroundPaint.color = ContextCompat.getColor(context, R.color.kbKeyBg)
        backgroundPaint.style = Paint.Style.FILL_AND_STROKE

        // Ensures onDraw is invoked for this view.
        setWillNotDraw(false)
        outlineProvider = OutlineProvider()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Uses the canvas size as the view size.
        val width = canvas.width
        // squareTop works out to the width. For example, 150 wide by 190 tall gives extraHeight 40
        // and squareTop 150, so the square fills the top and the tail fills the lower 40.
        val extraHeight = canvas.height - canvas.width
        val squareTop = canvas.height - extraHeight

        // attempt to create a shape
        // resembling a square with triangular bottom
        // by creating a path with the following shape
        /*
            1---------2
            |         |
            |         |
            8----5    |
             \    \   |
              \    \  |
               \    \ |
                6----7
         */

        val bottomLineLength = (width / 1.5).toInt() / 4

        // With the helper's 1.5× sizing, width / 1.5 is the key width, so the tail is inset by a
        // quarter of it on each side. For width 150 the tail's bottom runs from x 25 to 125.
        path.reset()
        // The tail starts cornerRadius above the square's bottom, so it overlaps the square and
        // fills under its rounded bottom corners without a gap.
        path.moveTo(0f, squareTop.toFloat() - cornerRadius) // move to 1
        path.lineTo(width.toFloat(), squareTop.toFloat() - cornerRadius) // 1-2
        path.lineTo((width - bottomLineLength).toFloat(), canvas.height.toFloat()) // 2-7
        path.lineTo(bottomLineLength.toFloat(), canvas.height.toFloat()) // 7-6
        path.lineTo(0f, squareTop.toFloat() - cornerRadius) // 6-8
        path.setLastPoint(0f, squareTop.toFloat() - cornerRadius)
        path.close()

        rectF.set(0f, 0f, width.toFloat(), width.toFloat())

        val startX: Int
        val startY: Int
        textPaint.getTextBounds(keyText, 0, keyText.length, textBounds)
        startX = (width - textBounds.width()) / 2

        // textBounds.top is negative, being the glyph height above the baseline. For width 150 and
        // top −40 the baseline is 95, so the glyphs span y 55 to 95, centered on 75.
        startY = (squareTop - textBounds.top) / 2

        // Drawn in order: tail first, then the square over it, then the text on top.
        canvas.drawPath(path, fillPaint)
        canvas.drawRoundRect(
            rectF,
            cornerRadius, cornerRadius, backgroundPaint
        )
        canvas.drawText(keyText, startX.toFloat(), startY.toFloat(), textPaint)
    }

    /**
     * The outline is a square of the view's width with the same corner radius, excluding the tail.
     */
    inner class OutlineProvider : ViewOutlineProvider() {
        private val outlineRect = Rect()
        override fun getOutline(
            view: View,
            outline: Outline,
        ) {
            val width = view.width
            outlineRect.set(
                0, 0, width,
                width
            )
            outline.setRoundRect(
                outlineRect,
                cornerRadius
            )
        }
    }
}
