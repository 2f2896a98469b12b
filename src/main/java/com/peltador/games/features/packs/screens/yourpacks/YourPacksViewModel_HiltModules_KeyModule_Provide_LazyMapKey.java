package com.peltador.games.features.packs.screens.yourpacks;

/**
 * Key index used by Hilt's lazy map key lookup.
 */
public abstract class YourPacksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int provideKeyIndex = 0;
}
