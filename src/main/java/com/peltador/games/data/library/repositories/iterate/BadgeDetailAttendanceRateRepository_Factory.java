/*
 * Builds BadgeDetailAttendanceRateRepository objects for Dagger: create keeps a provider of the
 * preferences DataStore, and each get takes a store from it and passes it to newInstance, which
 * calls the constructor.
 */
package com.peltador.games.data.library.repositories.iterate;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class BadgeDetailAttendanceRateRepository_Factory implements Provider<BadgeDetailAttendanceRateRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private BadgeDetailAttendanceRateRepository_Factory(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static BadgeDetailAttendanceRateRepository_Factory create(
          Provider<DataStore<Preferences>> dataStoreProvider) {
    return new BadgeDetailAttendanceRateRepository_Factory(dataStoreProvider);
  }

  public static BadgeDetailAttendanceRateRepository newInstance(
          DataStore<Preferences> dataStore) {
    return new BadgeDetailAttendanceRateRepository(dataStore);
  }

  @Override
  public BadgeDetailAttendanceRateRepository get() {
    // Nothing is cached, so each call returns a new repository; whether the store is shared
    // depends on the provider's scope.
    return newInstance(dataStoreProvider.get());
  }
}
