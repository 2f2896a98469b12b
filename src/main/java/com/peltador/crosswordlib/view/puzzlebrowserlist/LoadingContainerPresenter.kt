package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.crosswordlib.util.mvp.BasePresenter
import dagger.hilt.android.scopes.ActivityScoped

/**
 * One per activity; calls do nothing unless a view is attached.
 */
@ActivityScoped
class LoadingContainerPresenter : BasePresenter<LoadingContainerMVPView>() {

    fun show() {
        getView()?.show()
    }

    fun hide() {
        getView()?.hide()
    }
}
