/*
 * Hilt ViewComponent entry point whose single method Hilt_CrosswordLayout.inject calls, through a
 * cast of its component, to fill the layout's fields.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
  topLevelClass = CrosswordLayout.class
)
@GeneratedEntryPoint
public interface CrosswordLayout_GeneratedInjector {
  void injectCrosswordLayout(CrosswordLayout crosswordLayout);
}
