/*
 * MVP contract through which the presenter sets the pack title on its view.
 */
package com.peltador.games.core.view.puzzlebrowserlist

import com.peltador.games.core.util.mvp.MvpView

interface PackListMVPView : MvpView {
    fun setTitle(title: String)
}
