/*
 * Holds the Hilt modules for LeaderboardViewModel: an empty binds module and a key module that
 * supplies the view model's map key.
 */
package com.peltador.crossword.features.leaderboard.leaderboardScreen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class LeaderboardViewModel_HiltModules {
  @InstallIn
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @Module
  public static final class KeyModule {
    /**
     * The key is the view model's fully qualified class name as a literal, so it must be updated
     * if the class is moved or renamed.
     */
    public static String getKey() {
      return "com.peltador.crossword.features.leaderboard.leaderboardScreen.LeaderboardViewModel";
    }
  }
}
