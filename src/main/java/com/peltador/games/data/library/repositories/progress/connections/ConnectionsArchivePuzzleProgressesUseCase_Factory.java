/*
 * Creates ConnectionsArchivePuzzleProgressesUseCase instances from two CoroutineDispatchers, a
 * ConnectionsArchivePuzzleRepository and a ConnectionsProgressRepository. create records a
 * provider for each input. get resolves the four in declaration order, and newInstance constructs
 * a fresh use case from them. Both dispatchers share one type, so only their position tells them
 * apart.
 */
package com.peltador.games.data.library.repositories.progress.connections;

import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchivePuzzleRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionsArchivePuzzleProgressesUseCase_Factory implements Provider<ConnectionsArchivePuzzleProgressesUseCase> {
  // Resolved first and passed as the first constructor argument, the I/O dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Resolved second and passed second. Because it has the same type as the I/O dispatcher,
  // swapping the two anywhere along create, get or newInstance would still compile but give each
  // dispatcher the other's role.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<ConnectionsArchivePuzzleRepository> connectionsArchivePuzzleRepositoryProvider;

  private final Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider;

  private ConnectionsArchivePuzzleProgressesUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<ConnectionsArchivePuzzleRepository> connectionsArchivePuzzleRepositoryProvider,
      Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.connectionsArchivePuzzleRepositoryProvider = connectionsArchivePuzzleRepositoryProvider;
    this.connectionsProgressRepositoryProvider = connectionsProgressRepositoryProvider;
  }

  @Override
  public ConnectionsArchivePuzzleProgressesUseCase get() {
    // Each call requests all four values again and builds a new use case, so objects are shared
    // across calls only if the providers return shared ones.
    return newInstance(ioDispatcherProvider.get(), defaultDispatcherProvider.get(), connectionsArchivePuzzleRepositoryProvider.get(), connectionsProgressRepositoryProvider.get());
  }

  public static ConnectionsArchivePuzzleProgressesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<ConnectionsArchivePuzzleRepository> connectionsArchivePuzzleRepositoryProvider,
      Provider<ConnectionsProgressRepository> connectionsProgressRepositoryProvider) {
    return new ConnectionsArchivePuzzleProgressesUseCase_Factory(ioDispatcherProvider, defaultDispatcherProvider, connectionsArchivePuzzleRepositoryProvider, connectionsProgressRepositoryProvider);
  }

  public static ConnectionsArchivePuzzleProgressesUseCase newInstance(
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher,
      ConnectionsArchivePuzzleRepository connectionsArchivePuzzleRepository,
      ConnectionsProgressRepository connectionsProgressRepository) {
    return new ConnectionsArchivePuzzleProgressesUseCase(ioDispatcher, defaultDispatcher, connectionsArchivePuzzleRepository, connectionsProgressRepository);
  }
}
