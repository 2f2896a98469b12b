/*
 * View contract that the pack browser presenter fills with a loaded model or an error.
 */
package com.peltador.crossword.view.puzzlepack;

import com.peltador.crossword.util.mvp.MvpView;

public interface PackBrowserMVPView extends MvpView{
    void showData(PackBrowserViewModel rows);

    void showError(Throwable e);
}
