/*
 * Declares only the compile-time int constant KEY, which is zero.
 */
package com.peltador.games.features.hybrid.components.base;

public abstract class HybridComponentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
