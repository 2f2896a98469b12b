/*
 * Builds ArchiveTooltipRepository objects from a Preferences DataStore provider and an IO
 * coroutine dispatcher provider. create keeps both providers. Each get resolves them, store first,
 * and passes them to newInstance, which constructs a new repository.
 */
package com.peltador.games.data.library.repositories.archive;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ArchiveTooltipRepository_Factory implements Provider<ArchiveTooltipRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ArchiveTooltipRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ArchiveTooltipRepository get() {
    // Repositories built by separate get calls share whatever DataStore the provider returns. A
    // Preferences DataStore is meant to have a single instance per file in a process, so that
    // provider should keep returning the same store.
    return newInstance(dataStoreProvider.get(), ioDispatcherProvider.get());
  }

  public static ArchiveTooltipRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ArchiveTooltipRepository_Factory(dataStoreProvider, ioDispatcherProvider);
  }

  public static ArchiveTooltipRepository newInstance(DataStore<Preferences> dataStore,
      CoroutineDispatcher ioDispatcher) {
    return new ArchiveTooltipRepository(dataStore, ioDispatcher);
  }
}
