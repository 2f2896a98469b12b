/*
 * Produces MockMidiLeaderboardDataSource objects backed by SharedPreferences. The stored provider
 * is not called until get(), which resolves the preferences and hands them to newInstance().
 * newInstance() calls the constructor directly, so it can also be used with preferences obtained
 * elsewhere.
 */
package com.peltador.games.data.library.repositories.friends.devsettings;

import android.content.SharedPreferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockMidiLeaderboardDataSource_Factory implements Provider<MockMidiLeaderboardDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MockMidiLeaderboardDataSource_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Each call builds a new data source rather than reusing an earlier one.
  @Override
  public MockMidiLeaderboardDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MockMidiLeaderboardDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MockMidiLeaderboardDataSource_Factory(sharedPreferencesProvider);
  }

  public static MockMidiLeaderboardDataSource newInstance(SharedPreferences sharedPreferences) {
    return new MockMidiLeaderboardDataSource(sharedPreferences);
  }
}
