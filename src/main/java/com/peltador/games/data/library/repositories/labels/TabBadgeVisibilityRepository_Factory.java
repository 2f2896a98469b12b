/*
 * Builds TabBadgeVisibilityRepository objects from a single DataStore of Preferences. create wraps
 * the DataStore provider. Each get asks that provider for its current DataStore and passes it to
 * newInstance, which constructs a fresh repository.
 */
package com.peltador.games.data.library.repositories.labels;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabBadgeVisibilityRepository_Factory implements Provider<TabBadgeVisibilityRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private TabBadgeVisibilityRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TabBadgeVisibilityRepository get() {
    // A null provider passed to create is not rejected there; it only fails here, with a
    // NullPointerException.
    return newInstance(dataStoreProvider.get());
  }

  public static TabBadgeVisibilityRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new TabBadgeVisibilityRepository_Factory(dataStoreProvider);
  }

  public static TabBadgeVisibilityRepository newInstance(DataStore<Preferences> dataStore) {
    return new TabBadgeVisibilityRepository(dataStore);
  }
}
