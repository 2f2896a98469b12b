/*
 * Hilt entry point in ViewComponent; Hilt_PackListRecyclerView casts its view component to this
 * type and calls inject with itself.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PackListRecyclerView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PackListRecyclerView_GeneratedInjector {
  void inject(PackListRecyclerView view);
}
