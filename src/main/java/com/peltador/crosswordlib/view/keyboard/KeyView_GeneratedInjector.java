/*
 * Hilt entry point in ViewComponent; Hilt_KeyView casts its view component to this type and calls
 * inject with itself.
 */
package com.peltador.crosswordlib.view.keyboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KeyView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface KeyView_GeneratedInjector {
  void inject(KeyView view);
}
