/*
 * Supplies the LeaderboardViewModel key string by reading KeyModule.provide; get and the static
 * provideKeyValue share that path, and the result passes through Preconditions.e. The single
 * shared instance is held in a nested class, so it is built only when that class is first loaded.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeyValue();
  }

  public static String provideKeyValue() {
    return Preconditions.e(LeaderboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
