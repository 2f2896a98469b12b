/*
 * Hilt modules tied to PuzzleWelcomeViewModel. One is an empty binds module installed in the
 * view-model component. The other is a key module in the activity-retained component, whose
 * provide() returns the view model's fully qualified class name as a string key.
 */
package com.peltador.crosswords.features.welcomemoment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PuzzleWelcomeViewModel.class
)
public final class PuzzleWelcomeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.peltador.crosswords.features.welcomemoment.PuzzleWelcomeViewModel";
    }
  }
}
