/*
 * Supplies MockWordleLeaderboardDataSource objects backed by SharedPreferences. The preferences
 * provider passed to create() is held untouched until get() runs. get() then resolves the
 * preferences and forwards them to newInstance(), the single place that calls the constructor.
 */
package com.peltador.games.data.library.repositories.friends.devsettings;

import android.content.SharedPreferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockWordleLeaderboardDataSource_Factory implements Provider<MockWordleLeaderboardDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MockWordleLeaderboardDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Every call returns a newly constructed data source, never a shared one.
  @Override
  public MockWordleLeaderboardDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MockWordleLeaderboardDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MockWordleLeaderboardDataSource_Factory(sharedPreferencesProvider);
  }

  public static MockWordleLeaderboardDataSource newInstance(SharedPreferences sharedPreferences) {
    return new MockWordleLeaderboardDataSource(sharedPreferences);
  }
}
