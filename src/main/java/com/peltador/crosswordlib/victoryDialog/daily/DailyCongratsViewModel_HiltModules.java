/*
 * Holds the Hilt modules for DailyCongratsViewModel. The key module supplies the view model's
 * fully qualified class name as a string.
 */
package com.peltador.crosswordlib.victoryDialog.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DailyCongratsViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    public static String provide() {
      return "com.peltador.crosswordlib.victoryDialog.daily.DailyCongratsViewModel";
    }
  }
}
