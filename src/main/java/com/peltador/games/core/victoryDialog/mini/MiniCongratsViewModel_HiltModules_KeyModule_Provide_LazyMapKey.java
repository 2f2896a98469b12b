/*
 * Holds only one public static int constant named key, nothing else.
 */
package com.peltador.games.core.victoryDialog.mini;

public abstract class MiniCongratsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
