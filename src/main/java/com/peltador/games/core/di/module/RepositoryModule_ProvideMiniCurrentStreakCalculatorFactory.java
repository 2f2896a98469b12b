/*
 * Supplies the Mini current-streak calculator by returning what
 * GameCurrentStreakCalculator.Companion.forMini() yields, typed for MiniStats. The module is only
 * dereferenced, so a null module throws NullPointerException and the module holds no state used
 * here.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator;
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RepositoryModule_ProvideMiniCurrentStreakCalculatorFactory implements Provider {
    public static GameCurrentStreakCalculator<MiniStats> provideMiniCurrentStreakCalculator(RepositoryModule module) {
        module.getClass();
        GameCurrentStreakCalculator<MiniStats> forMini = GameCurrentStreakCalculator.Companion.forMini();
        Preconditions.c(forMini);
        return forMini;
    }
}
