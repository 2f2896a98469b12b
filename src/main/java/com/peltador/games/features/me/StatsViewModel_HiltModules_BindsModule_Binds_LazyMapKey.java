/*
 * Holds one public static int constant, value, set to 0.
 */
package com.peltador.games.features.me;

public abstract class StatsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
