/*
 * Creates MockMiniLeaderboardDataSource objects that take their SharedPreferences from a stored
 * provider. create() captures the provider, get() resolves it lazily on every call, and the static
 * newInstance() does the actual construction from a ready preferences object.
 */
package com.peltador.games.data.library.repositories.friends.devsettings;

import android.content.SharedPreferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockMiniLeaderboardDataSource_Factory implements Provider<MockMiniLeaderboardDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MockMiniLeaderboardDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // A new data source comes back on every call, built from whatever preferences the provider
  // yields at that moment.
  @Override
  public MockMiniLeaderboardDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MockMiniLeaderboardDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MockMiniLeaderboardDataSource_Factory(sharedPreferencesProvider);
  }

  public static MockMiniLeaderboardDataSource newInstance(SharedPreferences sharedPreferences) {
    return new MockMiniLeaderboardDataSource(sharedPreferences);
  }
}
