/*
 * Dagger factory for the LeaderboardViewModel key string. Both get and provideKey return the value
 * from KeyModule.getKey.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // getKey returns a constant literal, so this null check passes for every call; it only guards
    // the provides contract.
    return Preconditions.checkNotNullFromProvides(LeaderboardViewModel_HiltModules.KeyModule.getKey());
  }

  private static final class InstanceHolder {
    private static final LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
