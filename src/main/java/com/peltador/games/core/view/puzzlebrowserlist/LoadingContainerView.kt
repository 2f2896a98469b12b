/*
 * A loading overlay that registers itself with the activity-scoped presenter. It registers when
 * inflated and on each attach to a window, and unregisters on detach. The presenter can therefore
 * toggle it only while it is registered.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class LoadingContainerView(context: Context?, attrs: AttributeSet?) : Hilt_LoadingContainerView(
    context!!, attrs, -1
), LoadingContainerMVPView {
    @Inject
    lateinit var loadingContainerPresenter: LoadingContainerPresenter

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadingContainerPresenter.view = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared so the presenter stops acting on this view and no longer holds it once it leaves
        // the window.
        loadingContainerPresenter.view = null
    }

    /**
     * Registering at inflation lets presenter calls work before the first attach to a window.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        loadingContainerPresenter.view = this
    }
}
