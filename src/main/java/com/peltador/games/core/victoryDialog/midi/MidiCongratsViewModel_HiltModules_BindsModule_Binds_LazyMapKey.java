/*
 * Holds only the int constant mapKey, set to zero.
 */
package com.peltador.games.core.victoryDialog.midi;

public abstract class MidiCongratsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKey = 0;
}
