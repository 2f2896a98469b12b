/*
 * Builds MockSpellingBeeLeaderboardDataSource objects from SharedPreferences. Construction is
 * split into steps: create() keeps the provider, and get() pulls preferences from it only when a
 * data source is requested. The pulled preferences then go to newInstance(), which is also
 * callable on its own with preferences already in hand.
 */
package com.peltador.games.data.library.repositories.friends.devsettings;

import android.content.SharedPreferences;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockSpellingBeeLeaderboardDataSource_Factory implements Provider<MockSpellingBeeLeaderboardDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private MockSpellingBeeLeaderboardDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Nothing is cached, so each request yields a separate data source instance.
  @Override
  public MockSpellingBeeLeaderboardDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MockSpellingBeeLeaderboardDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MockSpellingBeeLeaderboardDataSource_Factory(sharedPreferencesProvider);
  }

  public static MockSpellingBeeLeaderboardDataSource newInstance(
      SharedPreferences sharedPreferences) {
    return new MockSpellingBeeLeaderboardDataSource(sharedPreferences);
  }
}
