/*
 * Builds PuzzlesGameCountRepository objects for Dagger from a preferences DataStore: create stores
 * the provider, and each get pulls a store and hands it to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class PuzzlesGameCountRepository_Factory implements Provider<PuzzlesGameCountRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private PuzzlesGameCountRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static PuzzlesGameCountRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PuzzlesGameCountRepository_Factory(dataStoreProvider);
  }

  public static PuzzlesGameCountRepository newInstance(DataStore<Preferences> dataStore) {
    return new PuzzlesGameCountRepository(dataStore);
  }

  @Override
  public PuzzlesGameCountRepository get() {
    // No instance is kept between calls, so every get builds a new repository.
    return newInstance(dataStoreProvider.get());
  }
}
