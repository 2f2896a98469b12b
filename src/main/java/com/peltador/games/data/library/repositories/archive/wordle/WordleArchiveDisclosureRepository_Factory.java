/*
 * Supplies WordleArchiveDisclosureRepository objects built from a preferences DataStore and a
 * coroutine dispatcher. create captures both providers, and get resolves them and forwards the
 * values to newInstance, which runs the constructor.
 */
package com.peltador.games.data.library.repositories.archive.wordle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WordleArchiveDisclosureRepository_Factory implements Provider {
  private final Provider<DataStore<Preferences>> datastoreProvider;

  /**
   * Named for the IO dispatcher, but whatever CoroutineDispatcher the provider returns is passed
   * through unchanged.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private WordleArchiveDisclosureRepository_Factory(
      Provider<DataStore<Preferences>> datastoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.datastoreProvider = datastoreProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WordleArchiveDisclosureRepository get() {
    // The DataStore is fetched before the dispatcher because Java evaluates arguments left to
    // right. Each call builds a new repository.
    return newInstance(datastoreProvider.get(), ioDispatcherProvider.get());
  }

  public static WordleArchiveDisclosureRepository_Factory create(
      Provider<DataStore<Preferences>> datastoreProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WordleArchiveDisclosureRepository_Factory(datastoreProvider, ioDispatcherProvider);
  }

  public static WordleArchiveDisclosureRepository newInstance(DataStore<Preferences> datastore,
      CoroutineDispatcher ioDispatcher) {
    return new WordleArchiveDisclosureRepository(datastore, ioDispatcher);
  }
}
