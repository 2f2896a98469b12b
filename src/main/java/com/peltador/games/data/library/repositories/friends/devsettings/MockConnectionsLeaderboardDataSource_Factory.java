/*
 * Builds a MockConnectionsLeaderboardDataSource from SharedPreferences. create() only stores the
 * preferences provider and does not call it. get() asks that provider for preferences at call time
 * and constructs a fresh data source, and newInstance() builds one from preferences the caller
 * already holds.
 */
package com.peltador.games.data.library.repositories.friends.devsettings;

import android.content.SharedPreferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockConnectionsLeaderboardDataSource_Factory implements Provider<MockConnectionsLeaderboardDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MockConnectionsLeaderboardDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // There is no caching here, so two get() calls return two distinct data source objects.
  @Override
  public MockConnectionsLeaderboardDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MockConnectionsLeaderboardDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MockConnectionsLeaderboardDataSource_Factory(sharedPreferencesProvider);
  }

  public static MockConnectionsLeaderboardDataSource newInstance(
      SharedPreferences sharedPreferences) {
    return new MockConnectionsLeaderboardDataSource(sharedPreferences);
  }
}
