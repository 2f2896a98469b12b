/*
 * Pairs two modules for LeaderboardViewModel. BindsModule, installed in the ViewModel component,
 * declares no bindings. KeyModule, installed in the activity-retained component, supplies the view
 * model's fully qualified class name as a String key.
 */
package com.peltador.games.features.leaderboard.leaderboardScreen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LeaderboardViewModel.class
)
public final class LeaderboardViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public static String provide() {
      return "com.peltador.games.features.leaderboard.leaderboardScreen.LeaderboardViewModel";
    }
  }
}
