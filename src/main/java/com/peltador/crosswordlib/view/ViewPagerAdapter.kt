/*
 * A base PagerAdapter whose pages are plain Views. Subclasses build each page in createView. This
 * class adds that view to the container and records it by position, then removes both when the
 * pager destroys the page.
 */
package com.peltador.crosswordlib.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class ViewPagerAdapter : PagerAdapter() {

    private var items: MutableMap<Int, View> = mutableMapOf()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        items.remove(position)
        container.removeView(view as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return createView(container, position).also {
            container.addView(it)
            items[position] = it
        }
    }

    abstract fun createView(container: ViewGroup, position: Int): View

    /**
     * The identity check holds because instantiateItem returns the same view it added, so the view
     * itself is the page key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
