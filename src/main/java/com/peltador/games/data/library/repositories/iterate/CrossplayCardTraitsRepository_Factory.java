/*
 * Builds CrossplayCardTraitsRepository objects for Dagger from a preferences DataStore: create
 * stores the provider, and each get pulls a store from it and passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class CrossplayCardTraitsRepository_Factory implements Provider<CrossplayCardTraitsRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CrossplayCardTraitsRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static CrossplayCardTraitsRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CrossplayCardTraitsRepository_Factory(dataStoreProvider);
  }

  /**
   * Calls the constructor directly, so tests or callers holding a DataStore can skip the provider.
   */
  public static CrossplayCardTraitsRepository newInstance(DataStore<Preferences> dataStore) {
    return new CrossplayCardTraitsRepository(dataStore);
  }

  @Override
  public CrossplayCardTraitsRepository get() {
    return newInstance(dataStoreProvider.get());
  }
}
