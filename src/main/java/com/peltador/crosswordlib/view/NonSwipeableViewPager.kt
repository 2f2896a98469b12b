/*
 * A ViewPager that ignores touch input and, at construction, swaps its private scroller through
 * reflection for one that always eases over 350 ms with deceleration. Pages therefore change only
 * from code. If the field lookup or assignment throws, the error is logged and the default
 * scroller stays in place.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.peltador.android.logging.NYTLogger

class NonSwipeableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller[this] = this.MyScroller(context)
        } catch (e: Exception) {
            NYTLogger.e("Error when attempting to set custom scroller", e)
        }
    }

    init {
        setMyScroller()
    }

    /**
     * Returning false from both touch methods still lets child views receive touches, but the
     * pager never starts a drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        private val duration = 350

        /**
         * The duration argument is ignored, so every page change, animated or not, takes 350 ms.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
