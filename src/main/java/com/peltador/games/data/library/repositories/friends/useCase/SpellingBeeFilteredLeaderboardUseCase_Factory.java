/*
 * Wires a SpellingBeeFilteredLeaderboardUseCase from the Spelling Bee leaderboard repository, the
 * rank-and-sort use case and a coroutine dispatcher. The providers handed to create() are stored
 * but not called. Resolution waits until get(), which asks all three for values and passes them to
 * newInstance(). The result is a freshly constructed use case on every get().
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.SpellingBeeLeaderboardRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpellingBeeFilteredLeaderboardUseCase_Factory implements Provider<SpellingBeeFilteredLeaderboardUseCase> {
  private final Provider<SpellingBeeLeaderboardRepository> spellingBeeLeaderboardRepositoryProvider;

  // Source of the ranking and sorting behaviour this use case applies, fetched again on each
  // get().
  private final Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SpellingBeeFilteredLeaderboardUseCase_Factory(
      Provider<SpellingBeeLeaderboardRepository> spellingBeeLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.spellingBeeLeaderboardRepositoryProvider = spellingBeeLeaderboardRepositoryProvider;
    this.rankingAndSortingLeaderboardsUseCaseProvider = rankingAndSortingLeaderboardsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SpellingBeeFilteredLeaderboardUseCase get() {
    // Arguments are evaluated left to right: repository first, ranking use case second, dispatcher
    // last. If one provider throws, construction is abandoned before the constructor runs.
    return newInstance(spellingBeeLeaderboardRepositoryProvider.get(), rankingAndSortingLeaderboardsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SpellingBeeFilteredLeaderboardUseCase_Factory create(
      Provider<SpellingBeeLeaderboardRepository> spellingBeeLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SpellingBeeFilteredLeaderboardUseCase_Factory(spellingBeeLeaderboardRepositoryProvider, rankingAndSortingLeaderboardsUseCaseProvider, dispatcherProvider);
  }

  // Direct construction path with the parameters in constructor order, usable when the
  // dependencies are already resolved.
  public static SpellingBeeFilteredLeaderboardUseCase newInstance(
      SpellingBeeLeaderboardRepository spellingBeeLeaderboardRepository,
      RankAndSortLeaderboardsUseCase rankingAndSortingLeaderboardsUseCase,
      CoroutineDispatcher dispatcher) {
    return new SpellingBeeFilteredLeaderboardUseCase(spellingBeeLeaderboardRepository, rankingAndSortingLeaderboardsUseCase, dispatcher);
  }
}
