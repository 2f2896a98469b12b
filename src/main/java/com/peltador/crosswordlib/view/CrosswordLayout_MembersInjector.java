/*
 * Sets the puzzle preferences and Glide context checker fields on a CrosswordLayout. injectMembers
 * takes one value from each stored provider, preferences first, and assigns it through the
 * matching public static setter. Other code can also call a setter to set one field alone.
 */
package com.peltador.crosswordlib.view;

import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.core.models.GlideContextChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrosswordLayout_MembersInjector implements MembersInjector<CrosswordLayout> {
  private final Provider<CrosswordPuzzlePreferences> preferencesProvider;

  private final Provider<GlideContextChecker> glideContextCheckerProvider;

  public CrosswordLayout_MembersInjector(Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<GlideContextChecker> glideContextCheckerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.glideContextCheckerProvider = glideContextCheckerProvider;
  }

  /**
   * The preferences provider is called first, so if it throws, the checker field is left unset as
   * well.
   */
  @Override
  public void injectMembers(CrosswordLayout instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectGlideContextChecker(instance, glideContextCheckerProvider.get());
  }

  public static void injectPreferences(CrosswordLayout instance,
      CrosswordPuzzlePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGlideContextChecker(CrosswordLayout instance,
      GlideContextChecker glideContextChecker) {
    instance.glideContextChecker = glideContextChecker;
  }
}
