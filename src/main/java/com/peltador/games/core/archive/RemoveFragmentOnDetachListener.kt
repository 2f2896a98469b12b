/*
 * Removes the fragment held by the given container once the view this listener is registered on
 * leaves the window. Attaching does nothing.
 */
package com.peltador.games.core.archive

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

class RemoveFragmentOnDetachListener(
    private val fragmentContainer: FragmentContainerView
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // no op
    }

    override fun onViewDetachedFromWindow(v: View) {
        val fragment = fragmentContainer.getFragment<Fragment>()
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state.
        fragment.parentFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
}
