/*
 * Holds one compile-time int constant named value, equal to 0, which readers inline.
 */
package com.peltador.games.core.activity;

public abstract class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int value = 0;
}
