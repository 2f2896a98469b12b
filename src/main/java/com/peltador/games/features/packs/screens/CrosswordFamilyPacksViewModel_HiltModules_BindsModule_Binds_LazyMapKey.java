/*
 * Abstract holder for a single static int constant, bindsKeyIndex, set to zero.
 */
package com.peltador.games.features.packs.screens;

public abstract class CrosswordFamilyPacksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int bindsKeyIndex = 0;
}
