/*
 * Hilt entry point in ViewComponent; Hilt_KeyboardLayout casts its view component to this type and
 * calls inject with itself.
 */
package com.peltador.crosswordlib.view.keyboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KeyboardLayout.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface KeyboardLayout_GeneratedInjector {
  void inject(KeyboardLayout view);
}
