/*
 * Supplies SortedFriendsListUseCase instances from a FriendsManagementRepository and a
 * CoroutineDispatcher. The only constructor is private, so callers go through create. Each get
 * call resolves both providers and passes them to newInstance, producing a new use case.
 */
package com.peltador.games.data.library.repositories.friendsmanagement;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SortedFriendsListUseCase_Factory implements Provider<SortedFriendsListUseCase> {
  private final Provider<FriendsManagementRepository> friendsManagementRepositoryProvider;

  /**
   * The type alone does not select a particular pool. Whichever CoroutineDispatcher the binding
   * behind this provider returns is what the use case receives as its computation dispatcher.
   */
  private final Provider<CoroutineDispatcher> computationDispatcherProvider;

  private SortedFriendsListUseCase_Factory(
      Provider<FriendsManagementRepository> friendsManagementRepositoryProvider,
      Provider<CoroutineDispatcher> computationDispatcherProvider) {
    this.friendsManagementRepositoryProvider = friendsManagementRepositoryProvider;
    this.computationDispatcherProvider = computationDispatcherProvider;
  }

  @Override
  public SortedFriendsListUseCase get() {
    return newInstance(friendsManagementRepositoryProvider.get(), computationDispatcherProvider.get());
  }

  public static SortedFriendsListUseCase_Factory create(
      Provider<FriendsManagementRepository> friendsManagementRepositoryProvider,
      Provider<CoroutineDispatcher> computationDispatcherProvider) {
    return new SortedFriendsListUseCase_Factory(friendsManagementRepositoryProvider, computationDispatcherProvider);
  }

  public static SortedFriendsListUseCase newInstance(
      FriendsManagementRepository friendsManagementRepository,
      CoroutineDispatcher computationDispatcher) {
    return new SortedFriendsListUseCase(friendsManagementRepository, computationDispatcher);
  }
}
