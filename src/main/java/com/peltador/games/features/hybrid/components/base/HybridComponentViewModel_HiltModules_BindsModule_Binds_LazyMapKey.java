/*
 * Declares one compile-time int constant, KEY, set to zero; nothing else.
 */
package com.peltador.games.features.hybrid.components.base;

public abstract class HybridComponentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
