package com.peltador.games.core.util

import com.peltador.crossword.R

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TextFitter {
  private fun createPaint(yourTextViewTextSizePx: Float): Paint {
    val paint = Paint()
    paint.textSize = yourTextViewTextSizePx
    return paint
  }

  // Shrinks the text size one pixel at a time until the text fits inside the padded width
  fun fitTextToWidth(clueTextTv: TextView, maxWidth: Int) {
    // Starts at a size equal to the width in pixels, so at most maxWidth one-pixel steps are
    // tried.
    var text_size = maxWidth.toFloat()
    val currentText = "" + clueTextTv.text
    val textPaint = createPaint(text_size)
    val limitedLineWidth = maxWidth
    val widthOfLongestLine = textPaint.measureText(currentText)
    // The early check ignores padding, while the loop compares against the padded width.
    if (widthOfLongestLine <= limitedLineWidth) { return }
    val left = clueTextTv.paddingLeft
    val right = clueTextTv.paddingRight
    for (i in 0 until maxWidth) {
      text_size -= 1.0f
      textPaint.textSize = text_size
      if (textPaint.measureText(currentText) <
        (limitedLineWidth - left - right)) { break }
    }
    // If nothing fits, the loop ends with a size of zero.
    clueTextTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size)
  }

  companion object {
    fun getLabel(context: Context) = context.getString(R.string.e1)
  }
}
