/*
 * Hilt entry point in ViewComponent; Hilt_LoadingContainerView casts its view component to this
 * type and calls inject with itself.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoadingContainerView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LoadingContainerView_GeneratedInjector {
  void inject(LoadingContainerView view);
}
