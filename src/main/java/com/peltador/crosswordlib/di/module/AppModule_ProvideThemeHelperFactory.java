/*
 * Builds a ThemeHelper from CrosswordPuzzlePreferences through AppModule.provideThemeHelper. On
 * each get() the preferences come from preferencesProvider, and the static proxy makes the module
 * call and rejects null.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crosswordlib.util.ThemeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideThemeHelperFactory implements Factory<ThemeHelper> {
  private AppModule module;

  /**
   * Supplies the puzzle preferences that the theme helper is built from, queried once per get().
   */
  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  @Override
  public ThemeHelper get() {
    return proxyProvideThemeHelper(module, preferencesProvider.get());
  }

  public static ThemeHelper proxyProvideThemeHelper(AppModule instance,
      CrosswordPuzzlePreferences preferences) {
    // A null ThemeHelper from the module raises NullPointerException here.
    return (ThemeHelper) Preconditions.checkNotNullFromProvides(instance.provideThemeHelper(preferences));
  }
}
