/*
 * Supplies ThemePreferencesRepository objects by drawing a Preferences DataStore from a provider
 * on each get call and passing it to the constructor via newInstance.
 */
package com.peltador.games.data.library.repositories.theme;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class ThemePreferencesRepository_Factory implements Provider<ThemePreferencesRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private ThemePreferencesRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Returns a new repository on every call. Sharing of the underlying DataStore is left to the
   * provider's scope.
   */
  @Override
  public ThemePreferencesRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static ThemePreferencesRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ThemePreferencesRepository_Factory(dataStoreProvider);
  }

  /**
   * Builds the repository directly from an existing DataStore.
   */
  public static ThemePreferencesRepository newInstance(DataStore<Preferences> dataStore) {
    return new ThemePreferencesRepository(dataStore);
  }
}
