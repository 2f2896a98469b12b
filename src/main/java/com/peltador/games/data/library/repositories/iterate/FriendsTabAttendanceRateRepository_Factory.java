/*
 * Builds FriendsTabAttendanceRateRepository objects for Dagger: create keeps a provider of the
 * preferences DataStore, and each get takes a store from it and hands it to newInstance, which
 * calls the constructor.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class FriendsTabAttendanceRateRepository_Factory implements Provider<FriendsTabAttendanceRateRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private FriendsTabAttendanceRateRepository_Factory(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static FriendsTabAttendanceRateRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new FriendsTabAttendanceRateRepository_Factory(dataStoreProvider);
  }

  public static FriendsTabAttendanceRateRepository newInstance(DataStore<Preferences> dataStore) {
    return new FriendsTabAttendanceRateRepository(dataStore);
  }

  @Override
  public FriendsTabAttendanceRateRepository get() {
    // Returns a new repository each time; sharing of the store depends on how the provider is
    // scoped.
    return newInstance(dataStoreProvider.get());
  }
}
