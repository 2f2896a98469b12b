/*
 * Builds IterateMigrationRepository objects for Dagger from AppPreferences rather than a
 * DataStore: create keeps the provider, and each get fetches an AppPreferences value and passes it
 * to newInstance.
 */
package com.peltador.games.data.library.repositories.iterate;

import com.peltador.android.utils.AppPreferences;

import dagger.internal.Provider;

public final class IterateMigrationRepository_Factory implements Provider<IterateMigrationRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private IterateMigrationRepository_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static IterateMigrationRepository_Factory create(
          Provider<AppPreferences> appPreferencesProvider) {
    return new IterateMigrationRepository_Factory(appPreferencesProvider);
  }

  public static IterateMigrationRepository newInstance(AppPreferences appPreferences) {
    return new IterateMigrationRepository(appPreferences);
  }

  @Override
  public IterateMigrationRepository get() {
    // Asks the provider on every call, so each get returns a new repository.
    return newInstance(appPreferencesProvider.get());
  }
}
