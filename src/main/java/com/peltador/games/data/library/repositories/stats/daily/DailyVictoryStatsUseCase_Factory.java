/*
 * Supplies DailyVictoryStatsUseCase objects by pulling a StatsRepository from its single provider
 * on every get call and passing it to the constructor through newInstance.
 */
package com.peltador.games.data.library.repositories.stats.daily;

import com.peltador.games.data.library.repositories.stats.all.StatsRepository;

import dagger.internal.Provider;

public final class DailyVictoryStatsUseCase_Factory implements Provider<DailyVictoryStatsUseCase> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  private DailyVictoryStatsUseCase_Factory(Provider<StatsRepository> statsRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  /**
   * No caching happens here, so each call yields a new use case around whatever the provider
   * returns.
   */
  @Override
  public DailyVictoryStatsUseCase get() {
    return newInstance(statsRepositoryProvider.get());
  }

  public static DailyVictoryStatsUseCase_Factory create(
      Provider<StatsRepository> statsRepositoryProvider) {
    return new DailyVictoryStatsUseCase_Factory(statsRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold.
   */
  public static DailyVictoryStatsUseCase newInstance(StatsRepository statsRepository) {
    return new DailyVictoryStatsUseCase(statsRepository);
  }
}
