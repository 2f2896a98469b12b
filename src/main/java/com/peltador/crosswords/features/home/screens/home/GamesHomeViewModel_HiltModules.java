/*
 * Holds the two Hilt modules tied to GamesHomeViewModel: an empty BindsModule installed in the
 * view-model component, and a KeyModule installed in the singleton component.
 */
package com.peltador.crosswords.features.home.screens.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = GamesHomeViewModel.class
)
public final class GamesHomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as its string key.
     */
    public static String provide() {
      return "com.peltador.crosswords.features.home.screens.home.GamesHomeViewModel";
    }
  }
}
