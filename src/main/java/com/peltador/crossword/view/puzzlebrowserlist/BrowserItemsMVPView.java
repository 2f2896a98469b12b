/*
 * Contract a puzzle list screen implements so its presenter can show items, set the provider
 * title, open a puzzle by id or report an error.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.util.mvp.MvpView;

import java.util.List;

public interface BrowserItemsMVPView extends MvpView {
  void showData(List<PuzzleBrowserItem> puzzleBrowserItemList);
  void setTitle(String provider);
  void startGameActivity(int puzzleId);
  void showError(Throwable e);
}
