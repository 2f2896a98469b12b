/*
 * Holds one static int constant, index, set to 0, in an abstract class.
 */
package com.peltador.games.features.archive.spellingbee;

public abstract class SpellingBeeArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int index = 0;
}
