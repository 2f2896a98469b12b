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

  fun getPaint(textSizePx: Float): Paint = createPaint(textSizePx)

  /**
   * Breaks the text into lines at spaces, each as wide as the paint at this size lets it be within
   * maxWidth; a word wider than maxWidth stands on a line of its own.
   */
  fun splitWordsIntoStringsThatFit(text: String, maxWidth: Int, textSizePx: Float): List<String> {
    val paint = createPaint(textSizePx)
    val lines = mutableListOf<String>()
    var line = ""
    for (word in text.split(' ').filter { it.isNotEmpty() }) {
      val candidate = if (line.isEmpty()) word else "$line $word"
      if (line.isEmpty() || paint.measureText(candidate) <= maxWidth) {
        line = candidate
      } else {
        lines.add(line)
        line = word
      }
    }
    if (line.isNotEmpty()) lines.add(line)
    return lines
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

    // The last parts of the v1 app's crash-reporting, attribution and analytics keys (DateTextHelper
    // joins each with its parts in TypefaceCache and LaunchUtil).
    @JvmStatic fun getMobileZ(context: Context): String = context.getString(R.string.mobile_z)

    @JvmStatic fun getTuneInZ(context: Context): String = context.getString(R.string.tunein_trackingZ)

    @JvmStatic fun getLocalZ(context: Context): String = context.getString(R.string.localz)
  }
}
