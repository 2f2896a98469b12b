/*
 * Produces MiniFilteredLeaderboardsUseCase objects from three collaborators: the Mini leaderboard
 * repository, the rank-and-sort use case and a coroutine dispatcher. create() records their
 * providers only. get() resolves all three at request time and hands them to newInstance(), whose
 * constructor call yields a brand-new use case on every request.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.MiniLeaderboardRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniFilteredLeaderboardsUseCase_Factory implements Provider<MiniFilteredLeaderboardsUseCase> {
  private final Provider<MiniLeaderboardRepository> miniLeaderboardRepositoryProvider;

  // Resolved on each get(), like the other two providers, rather than once at create().
  private final Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MiniFilteredLeaderboardsUseCase_Factory(
      Provider<MiniLeaderboardRepository> miniLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.miniLeaderboardRepositoryProvider = miniLeaderboardRepositoryProvider;
    this.rankingAndSortingLeaderboardsUseCaseProvider = rankingAndSortingLeaderboardsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MiniFilteredLeaderboardsUseCase get() {
    // The argument list fixes the resolution order: repository, then ranking use case, then
    // dispatcher. A failure in an earlier provider means the later ones are never asked.
    return newInstance(miniLeaderboardRepositoryProvider.get(), rankingAndSortingLeaderboardsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static MiniFilteredLeaderboardsUseCase_Factory create(
      Provider<MiniLeaderboardRepository> miniLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MiniFilteredLeaderboardsUseCase_Factory(miniLeaderboardRepositoryProvider, rankingAndSortingLeaderboardsUseCaseProvider, dispatcherProvider);
  }

  // Lets a caller that already holds the three dependencies construct the use case without any
  // providers.
  public static MiniFilteredLeaderboardsUseCase newInstance(
      MiniLeaderboardRepository miniLeaderboardRepository,
      RankAndSortLeaderboardsUseCase rankingAndSortingLeaderboardsUseCase,
      CoroutineDispatcher dispatcher) {
    return new MiniFilteredLeaderboardsUseCase(miniLeaderboardRepository, rankingAndSortingLeaderboardsUseCase, dispatcher);
  }
}
