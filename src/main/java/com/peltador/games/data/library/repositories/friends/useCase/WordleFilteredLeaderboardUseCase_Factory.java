/*
 * Assembles a WordleFilteredLeaderboardUseCase from the Wordle leaderboard repository, the
 * rank-and-sort use case and a coroutine dispatcher. create() captures the three providers without
 * invoking them. get() resolves each one when a use case is requested and forwards the values to
 * newInstance(), which calls the constructor, so callers never share an instance.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.WordleLeaderboardRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WordleFilteredLeaderboardUseCase_Factory implements Provider<WordleFilteredLeaderboardUseCase> {
  private final Provider<WordleLeaderboardRepository> wordleLeaderboardRepositoryProvider;

  // Provides the shared ranking and sorting step, resolved lazily like the other providers.
  private final Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private WordleFilteredLeaderboardUseCase_Factory(
      Provider<WordleLeaderboardRepository> wordleLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.wordleLeaderboardRepositoryProvider = wordleLeaderboardRepositoryProvider;
    this.rankingAndSortingLeaderboardsUseCaseProvider = rankingAndSortingLeaderboardsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WordleFilteredLeaderboardUseCase get() {
    // The repository provider is consulted first and the dispatcher provider last, following
    // Java's left-to-right argument evaluation. An exception from any of them prevents
    // construction.
    return newInstance(wordleLeaderboardRepositoryProvider.get(), rankingAndSortingLeaderboardsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static WordleFilteredLeaderboardUseCase_Factory create(
      Provider<WordleLeaderboardRepository> wordleLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WordleFilteredLeaderboardUseCase_Factory(wordleLeaderboardRepositoryProvider, rankingAndSortingLeaderboardsUseCaseProvider, dispatcherProvider);
  }

  // Builds the use case from concrete dependencies supplied in the constructor's parameter order.
  public static WordleFilteredLeaderboardUseCase newInstance(
      WordleLeaderboardRepository wordleLeaderboardRepository,
      RankAndSortLeaderboardsUseCase rankingAndSortingLeaderboardsUseCase,
      CoroutineDispatcher dispatcher) {
    return new WordleFilteredLeaderboardUseCase(wordleLeaderboardRepository, rankingAndSortingLeaderboardsUseCase, dispatcher);
  }
}
