/*
 * Passes pack panel display requests straight to the attached BrowserPanelMVPView. Each method
 * checks isViewAttached first, so a call made while no view is attached is silently dropped rather
 * than reaching an absent view.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.models.PuzzleBrowserItemPanel;
import com.peltador.crossword.util.mvp.BasePresenter;

import java.util.List;

public class BrowserPanelPresenter extends BasePresenter<BrowserPanelMVPView> {
  public void showPackAsPurchased(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
    if (isViewAttached()) {
      getMvpView().showPackAsPurchased(puzzleBrowserItemPanel);
    }
  }

  public void showPackAsAvailable(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
    if (isViewAttached()) {
      getMvpView().showPackAsAvailable(puzzleBrowserItemPanel);
    }
  }

  public void showCompletedVerbiage(List<PuzzleBrowserItem> itemList) {
    if (isViewAttached()) {
      getMvpView().showCompletedVerbiage(itemList);
    }
  }
}
