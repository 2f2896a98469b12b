/*
 * Supplies a Boolean computed by CrosswordAnalyticsModule.consumeFirstLaunch from the puzzle
 * preferences.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrosswordAnalyticsModule_ProvideIsFirstLaunchFactory implements Factory<Boolean> {
  private CrosswordAnalyticsModule module;

  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  @Override
  public Boolean get() {
    // The primitive boolean from the proxy is autoboxed to Boolean, and the module call runs again
    // on every get(), so no result is cached.
    return proxyProvideIsFirstLaunch(module, preferencesProvider.get());
  }

  public static boolean proxyProvideIsFirstLaunch(CrosswordAnalyticsModule instance,
      CrosswordPuzzlePreferences preferences) {
    // No null check is needed, because a primitive boolean cannot be null.
    return instance.consumeFirstLaunch(preferences);
  }
}
