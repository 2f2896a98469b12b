/*
 * Abstract holder of one compile-time constant, KEY, equal to zero.
 */
package com.peltador.games.features.welcomemoment;

public abstract class PuzzleWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
