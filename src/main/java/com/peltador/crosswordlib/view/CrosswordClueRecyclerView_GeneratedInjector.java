/*
 * Hilt ViewComponent entry point that Hilt_CrosswordClueRecyclerView casts its component to in
 * order to fill the view's injected fields.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
  topLevelClass = CrosswordClueRecyclerView.class
)
@GeneratedEntryPoint
public interface CrosswordClueRecyclerView_GeneratedInjector {
  void injectCrosswordClueRecyclerView(CrosswordClueRecyclerView crosswordClueRecyclerView);
}
