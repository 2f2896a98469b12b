/*
 * Holds a single static final int constant, lazyKey, with value 0.
 */
package com.peltador.games.features.collection;

public abstract class CollectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
}
