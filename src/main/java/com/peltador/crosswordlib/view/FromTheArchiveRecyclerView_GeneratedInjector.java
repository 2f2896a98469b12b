/*
 * Interface installed in Hilt's ViewComponent; casting the component to it lets a
 * FromTheArchiveRecyclerView receive its injected adapter field.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FromTheArchiveRecyclerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FromTheArchiveRecyclerView_GeneratedInjector {
  void inject(FromTheArchiveRecyclerView fromTheArchiveRecyclerView);
}
