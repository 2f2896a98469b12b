/*
 * Supplies the crossword family week feature-flag source, creating a new instance on every call.
 * It takes no injected dependencies.
 */
package com.peltador.games.integrations.statsig.di;

import com.peltador.games.featureflag.FeatureFlagSource;
import com.peltador.games.integrations.statsig.CrosswordFamilyWeekFeatureFlagSource;

import dagger.internal.Provider;

public abstract class StatsigModule_ProvideCrosswordFamilyWeekFeatureFlagSourceFactory implements Provider {
  public static CrosswordFamilyWeekFeatureFlagSource provideCrosswordFamilyWeekFeatureFlagSource() {
    FeatureFlagSource.Priority priority = FeatureFlagSource.Priority.Medium;
    return new CrosswordFamilyWeekFeatureFlagSource();
  }
}
