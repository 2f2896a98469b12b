package com.peltador.games.core.viewmodel;

/**
 * Abstract, so it cannot be instantiated directly; it carries only a constant.
 */
public abstract class CrosswordFamilyArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Marker member that keeps this lazy map key class.
  public static final int MARKER = 0;
}
