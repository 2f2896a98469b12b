/*
 * Supplies WordleArchiveSelectedDateRepository objects from a preferences DataStore provider. get
 * resolves the DataStore each time, and newInstance wraps it in a new repository.
 */
package com.peltador.games.data.library.repositories.archive.wordle;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class WordleArchiveSelectedDateRepository_Factory implements Provider {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private WordleArchiveSelectedDateRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public WordleArchiveSelectedDateRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static WordleArchiveSelectedDateRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new WordleArchiveSelectedDateRepository_Factory(dataStoreProvider);
  }

  /**
   * Public, so a repository can be built directly from an existing DataStore without creating a
   * factory.
   */
  public static WordleArchiveSelectedDateRepository newInstance(DataStore<Preferences> dataStore) {
    return new WordleArchiveSelectedDateRepository(dataStore);
  }
}
