/*
 * Declares the show and hide calls for a loading indicator view.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import com.peltador.crossword.util.mvp.MvpView;

public interface LoadingContainerMVPView extends MvpView {
    void showLoading();

    void hideLoading();

}
