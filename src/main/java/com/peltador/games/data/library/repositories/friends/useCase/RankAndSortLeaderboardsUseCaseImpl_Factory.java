/*
 * Builds RankAndSortLeaderboardsUseCaseImpl, whose only dependency is a coroutine dispatcher.
 * create() keeps the dispatcher provider unresolved. get() fetches the dispatcher when called and
 * constructs the implementation through newInstance().
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankAndSortLeaderboardsUseCaseImpl_Factory implements Provider<RankAndSortLeaderboardsUseCaseImpl> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RankAndSortLeaderboardsUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  // Returns a new implementation each time, built with the dispatcher supplied at that moment.
  @Override
  public RankAndSortLeaderboardsUseCaseImpl get() {
    return newInstance(dispatcherProvider.get());
  }

  public static RankAndSortLeaderboardsUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RankAndSortLeaderboardsUseCaseImpl_Factory(dispatcherProvider);
  }

  public static RankAndSortLeaderboardsUseCaseImpl newInstance(CoroutineDispatcher dispatcher) {
    return new RankAndSortLeaderboardsUseCaseImpl(dispatcher);
  }
}
