/*
 * Pairs two Hilt modules with PacksViewModel: an empty one installed in the ViewModel component
 * and one in the activity-retained component that exposes the view model's key string.
 */
package com.peltador.crossword.features.packs.screens.allpacks;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PacksViewModel.class
)
public final class PacksViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
    // The literal equals PacksViewModel's fully qualified class name and has to stay in step with
    // it if that class moves.
    public static String key() {
      return "com.peltador.crossword.features.packs.screens.allpacks.PacksViewModel";
    }
  }
}
