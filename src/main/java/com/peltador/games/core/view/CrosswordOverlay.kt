/*
 * Image view whose entire drawing is scaled by the factor stored by setScale, with padding copied
 * from PaddingValues by applyPadding.
 */
package com.peltador.games.core.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView

/**
 * A simple overlay class for drawing a scaled image over the grid
 */
class CrosswordOverlay(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {
    private var scale: Float = 1f

    fun applyPadding(pad: PaddingValues) {
        setPadding(pad.left, pad.top, pad.right, pad.bottom)
    }

    fun setScale(scale: Float) {
        this.scale = scale
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Scales about the canvas origin before ImageView draws, so a scale of 2 doubles the image
        // out from the top-left corner.
        canvas.scale(scale, scale)
        super.onDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clears the skip-draw flag so onDraw, and with it the scale, runs.
        setWillNotDraw(false)
    }
}
