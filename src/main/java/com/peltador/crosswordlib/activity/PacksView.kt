/*
 * Forwards show and hide notifications from a frame view to the PacksFragment registered under
 * R.id.packs_fragment.
 */
package com.peltador.crosswordlib.activity

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.peltador.crosswordlib.R
import unnamed.TrackedPage

class PacksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TrackedPage {

    /**
     * Requires the view's context to be a MainActivity whose fragment manager holds a
     * PacksFragment under that id; otherwise the cast throws.
     */
    override fun onHide() {
        val fragment = (context as MainActivity).supportFragmentManager.findFragmentById(R.id.packs_fragment) as PacksFragment
        fragment.onHide()
    }

    override fun onShow() {
        val fragment = (context as MainActivity).supportFragmentManager.findFragmentById(R.id.packs_fragment) as PacksFragment
        fragment.onShow()
    }
}
