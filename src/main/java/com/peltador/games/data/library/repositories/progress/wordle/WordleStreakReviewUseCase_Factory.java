/*
 * Supplies WordleStreakReviewUseCase to Dagger: create wraps a StatsRepository provider, and each
 * get() resolves one repository and passes it through newInstance to the use case constructor.
 */
package com.peltador.games.data.library.repositories.progress.wordle;

import com.peltador.games.data.library.repositories.stats.all.StatsRepository;

import dagger.internal.Provider;

public final class WordleStreakReviewUseCase_Factory implements Provider<WordleStreakReviewUseCase> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  private WordleStreakReviewUseCase_Factory(Provider<StatsRepository> statsRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  @Override
  public WordleStreakReviewUseCase get() {
    // The stats repository is fetched on every call, and a new use case is returned each time.
    return newInstance(statsRepositoryProvider.get());
  }

  public static WordleStreakReviewUseCase_Factory create(
      Provider<StatsRepository> statsRepositoryProvider) {
    return new WordleStreakReviewUseCase_Factory(statsRepositoryProvider);
  }

  public static WordleStreakReviewUseCase newInstance(StatsRepository statsRepository) {
    return new WordleStreakReviewUseCase(statsRepository);
  }
}
