/*
 * Holds one static final int, lazyKey, equal to 0.
 */
package com.peltador.games.features.collection;

public abstract class CollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyKey = 0;
}
