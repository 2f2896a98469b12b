/*
 * Holds one static int constant, index, set to 0, in an abstract class.
 */
package com.peltador.games.features.archive.connections;

public abstract class ConnectionsArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int index = 0;
}
