/*
 * Dagger factory for LeaderboardPreferences that wraps one SharedPreferences from its provider;
 * each get builds a new instance through newInstance.
 */
package com.peltador.crossword.features.leaderboard;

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
  private Provider<SharedPreferences> preferencesProvider;

  @Override
  public LeaderboardPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  /**
   * Static entry for callers that already hold the SharedPreferences, without using the provider.
   */
  public static LeaderboardPreferences newInstance(SharedPreferences preferences) {
    return new LeaderboardPreferences(preferences);
  }
}
