/*
 * Interface installed in Hilt's ViewComponent; casting the view's component to it gives
 * FeaturedView a way to have its fields injected.
 */
package com.peltador.crosswordlib.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeaturedView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FeaturedView_GeneratedInjector {
  void inject(FeaturedView featuredView);
}
