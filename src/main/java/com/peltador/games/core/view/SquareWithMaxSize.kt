/*
 * A FrameLayout that measures itself as a square whose side is the offered width, capped at a
 * dimension resource read once at construction. The height spec is ignored, and children are
 * measured against the same exact square spec.
 */
package com.peltador.games.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.peltador.crossword.R

class SquareWithMaxSize(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    private var squareSize: Int = 0
    private val maxSize: Int

    init {
        maxSize = resources.getDimension(R.dimen.d).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a width of 1200 with a cap of 600 gives a 600 x 600 square, while a width
        // of 400 gives 400 x 400.
        squareSize = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), maxSize)
        val squareSpec = View.MeasureSpec.makeMeasureSpec(squareSize, View.MeasureSpec.EXACTLY)
        super.onMeasure(squareSpec, squareSpec)
    }

}
