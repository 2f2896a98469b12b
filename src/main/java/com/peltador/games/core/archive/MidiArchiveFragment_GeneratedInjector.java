/*
 * Contract that Hilt_MidiArchiveFragment casts c()'s result to before injecting itself.
 */
package com.peltador.games.core.archive;

public interface MidiArchiveFragment_GeneratedInjector {
    void inject(MidiArchiveFragment midiArchiveFragment);
}
