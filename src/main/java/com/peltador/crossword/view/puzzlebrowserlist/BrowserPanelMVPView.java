/*
 * Contract for a pack panel view, through which the presenter has a PuzzleBrowserItemPanel
 * rendered as purchased or available, or shows completion wording for a list of puzzle items.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.models.PuzzleBrowserItemPanel;
import com.peltador.crossword.util.mvp.MvpView;

import java.util.List;

public interface BrowserPanelMVPView extends MvpView {
  void showPackAsPurchased(PuzzleBrowserItemPanel puzzleBrowserItemPanel);
  void showPackAsAvailable(PuzzleBrowserItemPanel puzzleBrowserItemPanel);
  void showCompletedVerbiage(List<PuzzleBrowserItem> puzzleBrowserItemList);
}
