/*
 * Supplies the Midi current-streak calculator by returning what
 * GameCurrentStreakCalculator.Companion.forMidi() yields, typed for MidiStats. The module is only
 * dereferenced, so a null module throws NullPointerException and the module holds no state used
 * here.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator;
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiStats;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RepositoryModule_ProvideMidiCurrentStreakCalculatorFactory implements Provider {
    public static GameCurrentStreakCalculator<MidiStats> provideMidiCurrentStreakCalculator(RepositoryModule module) {
        module.getClass();
        GameCurrentStreakCalculator<MidiStats> forMidi = GameCurrentStreakCalculator.Companion.forMidi();
        Preconditions.c(forMidi);
        return forMidi;
    }
}
