/*
 * Abstract holder for a single static int constant, provideKeyIndex, set to zero.
 */
package com.peltador.games.features.packs.screens;

public abstract class CrosswordFamilyPacksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKeyIndex = 0;
}
