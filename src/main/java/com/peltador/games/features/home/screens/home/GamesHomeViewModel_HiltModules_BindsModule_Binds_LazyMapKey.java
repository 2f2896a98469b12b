/*
 * Declares one compile-time int constant, KEY, set to zero; nothing else.
 */
package com.peltador.games.features.home.screens.home;

public abstract class GamesHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
