/*
 * Draws one key preview: a rounded square holding the key's uppercased text, with a tapered tail
 * below it pointing down at the key. KeyPreviewHelper sizes the view so that its height is its
 * width plus padding. onDraw splits that height into a width-by-width box and a tail that fills
 * the rest. The outline provider reports only the rounded square, so the elevation shadow follows
 * the box and not the tail.
 */
package com.peltador.crosswordlib.view.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.peltador.crosswordlib.R
import java.util.Locale

class KeyPreviewView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    inner class OutlineProvider : ViewOutlineProvider() {
        private val outlineRect = Rect()

        override fun getOutline(view: View, outline: Outline) {
            val size = view.width
            // Rect's set(left, top, right, bottom) makes the outline a width-sized square at the
            // top, which leaves the tail out.
            outlineRect[0, 0, size] = size
            outline.setRoundRect(outlineRect, cornerRadius)
        }
    }

    private val cornerRadius: Float
    private val backgroundPaint = Paint()
    private val borderPaint: Paint
    private val textPaint: TextPaint
    private val outlinePath = Path()
    private val textBounds: Rect
    private val bounds: RectF
    var keyText = ""
        set(value) {
            // US locale keeps the case mapping the same on every device locale.
            field = value.uppercase(Locale.US)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = canvas.width
        val height = canvas.height
        // A square rounded box on top with a tapered tail below it
        val tailHeight = height - width
        // This always equals width. For example, a 60 px wide, 70 px tall canvas gives a 10 px
        // tail and a 60 px box.
        val boxHeight = height - tailHeight
        // Recovers the key width from the 1.5× preview width and takes a quarter of it; for a 60
        // px preview, tailInset is 10.
        val tailInset = (width.toDouble() / 1.5).toInt() / 4
        outlinePath.reset()
        // The tail starts cornerRadius above the box bottom, so its top edge lies under the
        // rounded box drawn after it and the two join without a gap at the rounded corners.
        outlinePath.moveTo(0f, boxHeight - cornerRadius)
        outlinePath.lineTo(width.toFloat(), boxHeight - cornerRadius)
        outlinePath.lineTo((width - tailInset).toFloat(), height.toFloat())
        outlinePath.lineTo(tailInset.toFloat(), height.toFloat())
        outlinePath.lineTo(0f, boxHeight - cornerRadius)
        outlinePath.setLastPoint(0f, boxHeight - cornerRadius)
        outlinePath.close()
        bounds[0f, 0f, width.toFloat()] = width.toFloat()
        textPaint.getTextBounds(keyText, 0, keyText.length, textBounds)
        val textX = (width - textBounds.width()) / 2
        // textBounds.top is negative (above the baseline), so this places the baseline to centre
        // the glyphs in the box. With a 60 px box and top of -20, the baseline is at 40 and the
        // text spans 20 to 40.
        val textY = (boxHeight - textBounds.top) / 2
        // The tail is painted first so the rounded box covers its top edge.
        canvas.drawPath(outlinePath, backgroundPaint)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
        canvas.drawText(keyText, textX.toFloat(), textY.toFloat(), textPaint)
    }

    init {
        cornerRadius = resources.getDimensionPixelSize(R.dimen.j).toFloat()
        bounds = RectF()
        textBounds = Rect()
        backgroundPaint.color = ContextCompat.getColor(context, R.color.h)
        backgroundPaint.style = Paint.Style.FILL_AND_STROKE
        borderPaint = Paint()
        borderPaint.color = ContextCompat.getColor(context, R.color.i)
        borderPaint.style = Paint.Style.FILL_AND_STROKE
        val textSize = resources.getDimensionPixelSize(R.dimen.k).toFloat()
        textPaint = TextPaint()
        textPaint.color = ContextCompat.getColor(context, R.color.j)
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        setWillNotDraw(false)
        outlineProvider = OutlineProvider()
    }
}
