/*
 * Builds MiniPlayerDataUseCaseImpl objects for dependency injection, mirroring the midi factory
 * but typed to MiniStats. create keeps a StatsRepository provider and a streak-calculator
 * provider. Each get call draws one value from each and hands them to newInstance.
 */
package com.peltador.games.data.library.repositories.stats.all.mini;

import com.peltador.games.data.library.repositories.stats.all.GameCurrentStreakCalculator;
import com.peltador.games.data.library.repositories.stats.all.StatsRepository;
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniStats;

import dagger.internal.Provider;

public final class MiniPlayerDataUseCaseImpl_Factory implements Provider<MiniPlayerDataUseCaseImpl> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<GameCurrentStreakCalculator<MiniStats>> miniStreakCalculatorProvider;

  private MiniPlayerDataUseCaseImpl_Factory(Provider<StatsRepository> statsRepositoryProvider,
      Provider<GameCurrentStreakCalculator<MiniStats>> miniStreakCalculatorProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.miniStreakCalculatorProvider = miniStreakCalculatorProvider;
  }

  /**
   * Each call fetches fresh values from both providers, with the repository first. Nothing is
   * cached here, so sharing between calls is decided by the providers' own scope.
   */
  @Override
  public MiniPlayerDataUseCaseImpl get() {
    return newInstance(statsRepositoryProvider.get(), miniStreakCalculatorProvider.get());
  }

  /**
   * Public entry point for building the factory, because the constructor is private.
   */
  public static MiniPlayerDataUseCaseImpl_Factory create(
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<GameCurrentStreakCalculator<MiniStats>> miniStreakCalculatorProvider) {
    return new MiniPlayerDataUseCaseImpl_Factory(statsRepositoryProvider, miniStreakCalculatorProvider);
  }

  /**
   * Constructs the use case straight from supplied dependencies without going through any
   * provider.
   */
  public static MiniPlayerDataUseCaseImpl newInstance(StatsRepository statsRepository,
      GameCurrentStreakCalculator<MiniStats> miniStreakCalculator) {
    return new MiniPlayerDataUseCaseImpl(statsRepository, miniStreakCalculator);
  }
}
