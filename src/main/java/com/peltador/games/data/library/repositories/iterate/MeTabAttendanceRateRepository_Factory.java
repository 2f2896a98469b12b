/*
 * Builds MeTabAttendanceRateRepository objects for Dagger: create keeps a provider of the
 * preferences DataStore, and get takes a store from it and passes it to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class MeTabAttendanceRateRepository_Factory implements Provider<MeTabAttendanceRateRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private MeTabAttendanceRateRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MeTabAttendanceRateRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new MeTabAttendanceRateRepository_Factory(dataStoreProvider);
  }

  /**
   * Lets a caller that already holds a DataStore build the repository without a provider.
   */
  public static MeTabAttendanceRateRepository newInstance(DataStore<Preferences> dataStore) {
    return new MeTabAttendanceRateRepository(dataStore);
  }

  @Override
  public MeTabAttendanceRateRepository get() {
    return newInstance(dataStoreProvider.get());
  }
}
