/*
 * Forwards show and hide to the attached view, with one presenter per activity; when no view is
 * attached, both calls do nothing.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.games.core.util.mvp.BasePresenter
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class LoadingContainerPresenter : BasePresenter<LoadingContainerMVPView>() {

    fun show() {
        view?.show()
    }

    fun hide() {
        view?.hide()
    }
}
