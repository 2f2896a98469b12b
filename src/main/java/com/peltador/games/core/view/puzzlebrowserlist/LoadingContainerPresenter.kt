package com.peltador.games.core.view.puzzlebrowserlist

import android.view.View
import com.peltador.games.core.util.mvp.BasePresenter

/**
 * Hides the container once loading is done; with no attached view the call does nothing.
 */
class LoadingContainerPresenter : BasePresenter<LoadingContainerMVPView?>() {
    fun hide() {
        val attachedView = view
        if (attachedView != null) {
            (attachedView as LoadingContainerView).visibility = View.GONE
        }
    }
}
