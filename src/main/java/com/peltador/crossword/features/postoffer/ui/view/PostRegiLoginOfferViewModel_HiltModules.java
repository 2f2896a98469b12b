/*
 * Groups the Hilt modules for PostRegiLoginOfferViewModel. An empty module is installed in the
 * singleton component. A key module in the ViewModel component returns the ViewModel's fully
 * qualified class name as a string.
 */
package com.peltador.crossword.features.postoffer.ui.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = com.peltador.crossword.features.postoffer.ui.view.PostRegiLoginOfferViewModel.class
)
public final class PostRegiLoginOfferViewModel_HiltModules {
  @Module
  @InstallIn({SingletonComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    public static String provide() {
      // The name is written out as text, not taken from the class, so moving or renaming the class
      // leaves this string behind.
      return "com.peltador.crossword.features.postoffer.ui.view.PostRegiLoginOfferViewModel";
    }
  }
}
