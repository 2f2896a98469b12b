/*
 * Supplies StrandsArchiveSelectedDateRepository objects backed by a preferences DataStore. create
 * stores the DataStore provider, and each get asks it for a DataStore and hands that to
 * newInstance.
 */
package com.peltador.games.data.library.repositories.archive.strands;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class StrandsArchiveSelectedDateRepository_Factory implements Provider {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private StrandsArchiveSelectedDateRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StrandsArchiveSelectedDateRepository get() {
    // The provider is queried on every call rather than once at construction, and each call yields
    // a new repository object.
    return newInstance(dataStoreProvider.get());
  }

  public static StrandsArchiveSelectedDateRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new StrandsArchiveSelectedDateRepository_Factory(dataStoreProvider);
  }

  public static StrandsArchiveSelectedDateRepository newInstance(DataStore<Preferences> dataStore) {
    return new StrandsArchiveSelectedDateRepository(dataStore);
  }
}
