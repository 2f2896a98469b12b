/*
 * Supplies CrosswordGameThemePreferenceRepository objects. The factory holds a provider of a
 * Preferences DataStore, and each get call pulls a DataStore from it and passes it to the
 * repository's constructor through newInstance.
 */
package com.peltador.games.data.library.repositories.theme;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class CrosswordGameThemePreferenceRepository_Factory implements Provider<CrosswordGameThemePreferenceRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private CrosswordGameThemePreferenceRepository_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Nothing is cached, so each call builds a new repository around whatever DataStore the provider
   * returns. Whether two repositories see the same stored preferences depends on that provider.
   */
  @Override
  public CrosswordGameThemePreferenceRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CrosswordGameThemePreferenceRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new CrosswordGameThemePreferenceRepository_Factory(dataStoreProvider);
  }

  /**
   * Creates the repository from a DataStore the caller already holds.
   */
  public static CrosswordGameThemePreferenceRepository newInstance(
      DataStore<Preferences> dataStore) {
    return new CrosswordGameThemePreferenceRepository(dataStore);
  }
}
