/*
 * Groups the two Hilt modules tied to HybridComponentViewModel: an empty BindsModule and a
 * KeyModule. KeyModule's provide() returns the view model's binary class name, with $ separating
 * the nested class from its outer class.
 */
package com.peltador.crossword.features.hybrid.components.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HybridComponentActivity.HybridComponentViewModel.class
)
public final class HybridComponentActivity_HybridComponentViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      return "com.peltador.crossword.features.hybrid.components.base.HybridComponentActivity$HybridComponentViewModel";
    }
  }
}
