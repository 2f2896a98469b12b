/*
 * A ViewPager whose swipe handling depends on swipeEnabled. While that flag is false, the pager
 * neither intercepts nor consumes touches, so only code can change pages.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SubNavViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var swipeEnabled = false

    /**
     * When swipeEnabled is true, the stock ViewPager drag behavior applies unchanged.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else false
    }
}
