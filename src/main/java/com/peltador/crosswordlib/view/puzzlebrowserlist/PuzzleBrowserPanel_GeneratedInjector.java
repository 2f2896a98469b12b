/*
 * Hilt entry point in ViewComponent; Hilt_PuzzleBrowserPanel casts its view component to this type
 * and calls inject with itself.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PuzzleBrowserPanel.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PuzzleBrowserPanel_GeneratedInjector {
  void inject(PuzzleBrowserPanel view);
}
