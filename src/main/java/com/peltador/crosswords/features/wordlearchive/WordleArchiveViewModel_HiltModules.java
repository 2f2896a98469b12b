/*
 * Hilt modules tied to WordleArchiveViewModel. One is an empty binds module in the view-model
 * component. The other is a key module in the activity-retained component, whose provide() returns
 * the view model's fully qualified class name as a string key.
 */
package com.peltador.crosswords.features.wordlearchive;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = WordleArchiveViewModel.class
)
public final class WordleArchiveViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.peltador.crosswords.features.wordlearchive.WordleArchiveViewModel";
    }
  }
}
