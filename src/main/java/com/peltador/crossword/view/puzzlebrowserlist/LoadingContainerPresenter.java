/*
 * Passes show and hide requests to the attached loading view, and does nothing when no view is
 * attached.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import com.peltador.crossword.util.mvp.BasePresenter;

public class LoadingContainerPresenter extends BasePresenter<LoadingContainerMVPView> {
    public void show() {
        if (isViewAttached()) {
            getMvpView().showLoading();
        }
    }

    public void hide() {
        if (isViewAttached()) {
            getMvpView().hideLoading();
        }
    }
}
