package com.peltador.crosswordlib.view.keyboard;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.core.models.CrosswordManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * One static setter per injected KeyboardLayout field; each setter writes only its own field.
 */
@DaggerGenerated
@QualifierMetadata
public final class KeyboardLayout_MembersInjector implements MembersInjector<KeyboardLayout> {
  /**
   * Each setter assigns the value as given, replacing any earlier value.
   */
  public static void injectKeyPreviewDelegate(KeyboardLayout instance,
      KeyPreviewDelegate keyPreviewDelegate) {
    instance. keyPreviewDelegate = keyPreviewDelegate;
  }

  public static void injectCrosswordManager(KeyboardLayout instance,
      CrosswordManager crosswordManager) {
    instance. crosswordManager = crosswordManager;
  }

  public static void injectCrosswordPuzzlePreferences(KeyboardLayout instance,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
    instance. crosswordPuzzlePreferences = crosswordPuzzlePreferences;
  }
}
