/*
 * Builds TrophyCaseAttendanceRateRepository objects for Dagger: create stores a provider of the
 * preferences DataStore, and get asks it for a store on every call and passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class TrophyCaseAttendanceRateRepository_Factory implements Provider<TrophyCaseAttendanceRateRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private TrophyCaseAttendanceRateRepository_Factory(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static TrophyCaseAttendanceRateRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new TrophyCaseAttendanceRateRepository_Factory(dataStoreProvider);
  }

  /**
   * Calls the constructor with the given DataStore, which is the same path get uses.
   */
  public static TrophyCaseAttendanceRateRepository newInstance(DataStore<Preferences> dataStore) {
    return new TrophyCaseAttendanceRateRepository(dataStore);
  }

  @Override
  public TrophyCaseAttendanceRateRepository get() {
    return newInstance(dataStoreProvider.get());
  }
}
