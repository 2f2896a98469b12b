/*
 * Shows, hides and reports the visibility of whichever LoadingContainerView is attached, casting
 * the generic view to that class.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import android.view.View
import com.peltador.games.core.util.mvp.BasePresenter
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One per activity; with no attached view the calls do nothing.
 */
@ActivityScoped
class LoadingContainerPresenter @Inject constructor() : BasePresenter<LoadingContainerMVPView?>() {
    /**
     * False whenever no view is attached, as well as when the attached view is hidden.
     */
    val isShowing: Boolean
        get() = (view as LoadingContainerView?)?.visibility == View.VISIBLE

    fun show() {
        (view as LoadingContainerView?)?.visibility = View.VISIBLE
    }

    /**
     * Same null guard as show, so calling hide before attachment or after detachment does nothing.
     */
    fun hide() {
        val attachedView = view
        if (attachedView != null) {
            (attachedView as LoadingContainerView).visibility = View.GONE
        }
    }
}
