/*
 * Declares the single method Hilt_PuzzleBrowserPanel's inject calls to fill a PuzzleBrowserPanel's
 * dependencies.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

/**
 * Injects members into {@link com.peltador.games.core.view.puzzlebrowserlist.PuzzleBrowserPanel}.
 */
public interface PuzzleBrowserPanel_GeneratedInjector {
  void injectPuzzleBrowserPanel(PuzzleBrowserPanel puzzleBrowserPanel);
}
