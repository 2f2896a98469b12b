/*
 * Interface installed in Hilt's ViewComponent; casting the component to it lets a PackSummaryView
 * have its three fields injected.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackSummaryView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PackSummaryView_GeneratedInjector {
  void inject(PackSummaryView packSummaryView);
}
