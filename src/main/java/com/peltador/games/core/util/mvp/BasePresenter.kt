package com.peltador.games.core.util.mvp

/**
 * Holds the attached view; the view sets it when inflated and clears it when detached.
 */
abstract class BasePresenter<V : MvpView?> {
    var view: V? = null

    fun attachView(view: V) {
        this.view = view
    }

    fun detachView() {
        view = null
    }
}
