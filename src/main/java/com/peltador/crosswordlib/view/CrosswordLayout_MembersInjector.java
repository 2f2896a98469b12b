package com.peltador.crosswordlib.view;

import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.core.models.GlideContextChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Sets the preferences and Glide context checker fields directly on the layout instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class CrosswordLayout_MembersInjector implements MembersInjector<CrosswordLayout> {
  public static void injectPreferences(CrosswordLayout instance,
      CrosswordPuzzlePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectGlideContextChecker(CrosswordLayout instance,
      GlideContextChecker glideContextChecker) {
    instance.glideContextChecker = glideContextChecker;
  }
}
