/*
 * Abstract holder of a single int constant, KEY_MARKER, set to zero.
 */
package com.peltador.games.core.victoryDialog.daily;

public abstract class DailyCongratsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY_MARKER = 0;
}
