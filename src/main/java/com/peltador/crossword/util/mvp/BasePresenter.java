package com.peltador.crossword.util.mvp;

/**
 * The v1 presenters' base: holds the view between attachView and detachView; getMvpView is null
 * while none is attached.
 */
public class BasePresenter<V extends MvpView> {

    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }
}
