/*
 * Abstract class carrying one constant, KEY_MARKER, set to zero.
 */
package com.peltador.games.features.archive.wordle;

public abstract class WordleArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int KEY_MARKER = 0;
}
