/*
 * Declares the entry point that Hilt installs into the view component. The view's base class casts
 * its component to this interface and calls injectRecyclerView to fill the view's injected fields.
 */
package com.peltador.crosswordlib.view.featured;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExpansionGamesRecyclerView.class)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ExpansionGamesRecyclerView_GeneratedInjector {
  void injectRecyclerView(ExpansionGamesRecyclerView expansionGamesRecyclerView);
}
