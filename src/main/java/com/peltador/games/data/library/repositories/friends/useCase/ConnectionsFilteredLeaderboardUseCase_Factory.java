/*
 * Wires a ConnectionsFilteredLeaderboardUseCase from three dependencies: the Connections
 * leaderboard repository, the rank-and-sort use case and a coroutine dispatcher. create() keeps
 * the three providers without calling any of them, so nothing is resolved until get(). Each get()
 * resolves all three and passes them to newInstance(), which runs the constructor, so every call
 * returns a new use case.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.repositories.friends.ConnectionsLeaderboardRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsFilteredLeaderboardUseCase_Factory implements Provider<ConnectionsFilteredLeaderboardUseCase> {
  private final Provider<ConnectionsLeaderboardRepository> connectionsLeaderboardRepositoryProvider;

  // Supplies the component that ranks and sorts the fetched leaderboard, resolved afresh on each
  // get().
  private final Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ConnectionsFilteredLeaderboardUseCase_Factory(
      Provider<ConnectionsLeaderboardRepository> connectionsLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.connectionsLeaderboardRepositoryProvider = connectionsLeaderboardRepositoryProvider;
    this.rankingAndSortingLeaderboardsUseCaseProvider = rankingAndSortingLeaderboardsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConnectionsFilteredLeaderboardUseCase get() {
    // Java evaluates arguments left to right, so the repository is requested first, then the
    // ranking use case, then the dispatcher. If any provider throws, the use case is never
    // constructed.
    return newInstance(connectionsLeaderboardRepositoryProvider.get(), rankingAndSortingLeaderboardsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ConnectionsFilteredLeaderboardUseCase_Factory create(
      Provider<ConnectionsLeaderboardRepository> connectionsLeaderboardRepositoryProvider,
      Provider<RankAndSortLeaderboardsUseCase> rankingAndSortingLeaderboardsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConnectionsFilteredLeaderboardUseCase_Factory(connectionsLeaderboardRepositoryProvider, rankingAndSortingLeaderboardsUseCaseProvider, dispatcherProvider);
  }

  // Takes already-resolved dependencies in the constructor's own order, so a caller can build the
  // use case without going through providers.
  public static ConnectionsFilteredLeaderboardUseCase newInstance(
      ConnectionsLeaderboardRepository connectionsLeaderboardRepository,
      RankAndSortLeaderboardsUseCase rankingAndSortingLeaderboardsUseCase,
      CoroutineDispatcher dispatcher) {
    return new ConnectionsFilteredLeaderboardUseCase(connectionsLeaderboardRepository, rankingAndSortingLeaderboardsUseCase, dispatcher);
  }
}
