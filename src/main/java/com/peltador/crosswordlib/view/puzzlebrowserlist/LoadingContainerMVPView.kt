package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.crosswordlib.util.mvp.MvpView

/**
 * View that the loading presenter shows or hides.
 */
interface LoadingContainerMVPView : MvpView {

    fun show()
    fun hide()
}
