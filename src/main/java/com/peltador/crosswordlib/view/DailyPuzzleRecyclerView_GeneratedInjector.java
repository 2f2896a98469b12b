/*
 * Interface installed in Hilt's ViewComponent; the component implements it, so casting the
 * component to this type lets a DailyPuzzleRecyclerView ask for its fields to be injected.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyPuzzleRecyclerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface DailyPuzzleRecyclerView_GeneratedInjector {
  void inject(DailyPuzzleRecyclerView dailyPuzzleRecyclerView);
}
