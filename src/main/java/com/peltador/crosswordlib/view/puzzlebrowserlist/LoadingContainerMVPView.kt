/*
 * Lets a presenter show or hide a loading container view.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist

import com.peltador.games.core.util.mvp.MvpView

interface LoadingContainerMVPView : MvpView {

    fun show()
    fun hide()
}
