/*
 * Declares the single method Hilt_MidiVictoryFragment calls to inject a MidiVictoryFragment.
 */
package com.peltador.games.core.victoryDialog.midi;

public interface MidiVictoryFragment_GeneratedInjector {
    void injectFragment(MidiVictoryFragment fragment);
}
