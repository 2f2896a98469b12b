/*
 * Pairs two Hilt modules with YourPacksViewModel: an empty one in the ViewModel component and one
 * in the activity-retained component that exposes its key string.
 */
package com.peltador.crossword.features.packs.screens.yourpacks;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = YourPacksViewModel.class
)
public final class YourPacksViewModel_HiltModules {
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn({ActivityRetainedComponent.class})
  @Module
  public static final class KeyModule {
    // The literal equals YourPacksViewModel's fully qualified class name and must track it if the
    // class is renamed or moved.
    public static String key() {
      return "com.peltador.crossword.features.packs.screens.yourpacks.YourPacksViewModel";
    }
  }
}
