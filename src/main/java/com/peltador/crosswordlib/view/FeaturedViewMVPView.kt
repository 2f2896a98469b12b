/*
 * MVP view contract that adds a nullable Context getter to MvpView.
 */
package com.peltador.crosswordlib.view

import android.content.Context

import com.peltador.games.core.util.mvp.MvpView

interface FeaturedViewMVPView : MvpView {
    fun getContext(): Context?
}
