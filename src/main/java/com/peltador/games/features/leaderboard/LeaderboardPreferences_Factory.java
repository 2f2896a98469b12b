/*
 * Supplies LeaderboardPreferences to Dagger by taking a SharedPreferences from its provider and
 * wrapping it in a new LeaderboardPreferences on every get() call.
 */
package com.peltador.games.features.leaderboard;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardPreferences_Factory implements Factory<LeaderboardPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LeaderboardPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeaderboardPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Static route that needs no provider, for a caller already holding a SharedPreferences; it
   * makes the same constructor call get() uses.
   */
  public static LeaderboardPreferences newInstance(SharedPreferences preferences) {
    return new LeaderboardPreferences(preferences);
  }
}
