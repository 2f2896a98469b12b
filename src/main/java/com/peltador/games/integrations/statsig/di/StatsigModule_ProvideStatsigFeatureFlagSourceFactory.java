/*
 * Supplies the Statsig-backed feature-flag source as a new instance on every call. Unlike the
 * acquisition source, it takes no injected dependencies.
 */
package com.peltador.games.integrations.statsig.di;

import com.peltador.games.featureflag.FeatureFlagSource;
import com.peltador.games.integrations.statsig.StatsigFeatureFlagSource;

import dagger.internal.Provider;

public abstract class StatsigModule_ProvideStatsigFeatureFlagSourceFactory implements Provider {
  public static StatsigFeatureFlagSource provideStatsigFeatureFlagSource() {
    FeatureFlagSource.Priority priority = FeatureFlagSource.Priority.Medium;
    return new StatsigFeatureFlagSource();
  }
}
