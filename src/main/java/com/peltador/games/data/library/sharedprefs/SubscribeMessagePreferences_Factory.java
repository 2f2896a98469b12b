/*
 * Builds SubscribeMessagePreferences objects for dependency injection: create captures a provider
 * for the preferences DataStore and one for CrosswordPuzzlePreferences, and each get() asks both
 * providers for a value and passes them to newInstance, which calls the constructor. Nothing is
 * cached here, so every get() constructs a new object.
 */
package com.peltador.games.data.library.sharedprefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class SubscribeMessagePreferences_Factory implements Provider<SubscribeMessagePreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  private SubscribeMessagePreferences_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
  }

  @Override
  public SubscribeMessagePreferences get() {
    // The DataStore provider is queried before the crossword preferences provider, matching the
    // parameter order newInstance expects.
    return newInstance(dataStoreProvider.get(), crosswordPuzzlePreferencesProvider.get());
  }

  public static SubscribeMessagePreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {
    return new SubscribeMessagePreferences_Factory(dataStoreProvider, crosswordPuzzlePreferencesProvider);
  }

  public static SubscribeMessagePreferences newInstance(DataStore<Preferences> dataStore,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
    return new SubscribeMessagePreferences(dataStore, crosswordPuzzlePreferences);
  }
}
