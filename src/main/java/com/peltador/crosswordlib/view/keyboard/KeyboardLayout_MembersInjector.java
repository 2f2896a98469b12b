/*
 * Fills three fields of a KeyboardLayout: its key preview delegate, crossword manager and
 * crossword puzzle preferences. create() and the constructor only store the three providers.
 * injectMembers() asks each provider for one value and passes it to the matching static setter,
 * which assigns the field on the layout directly.
 */
package com.peltador.crosswordlib.view.keyboard;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.core.models.CrosswordManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class KeyboardLayout_MembersInjector implements MembersInjector<KeyboardLayout> {
  private final Provider<KeyPreviewDelegate> keyPreviewDelegateProvider;

  private final Provider<CrosswordManager> crosswordManagerProvider;

  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  public KeyboardLayout_MembersInjector(Provider<KeyPreviewDelegate> keyPreviewDelegateProvider,
      Provider<CrosswordManager> crosswordManagerProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {
    this.keyPreviewDelegateProvider = keyPreviewDelegateProvider;
    this.crosswordManagerProvider = crosswordManagerProvider;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
  }

  public static MembersInjector<KeyboardLayout> create(
      Provider<KeyPreviewDelegate> keyPreviewDelegateProvider,
      Provider<CrosswordManager> crosswordManagerProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {
    return new KeyboardLayout_MembersInjector(keyPreviewDelegateProvider, crosswordManagerProvider, crosswordPuzzlePreferencesProvider);
  }

  /**
   * Fields are set in a fixed order: delegate, then manager, then preferences. Each provider is
   * queried once per call, so injecting two layouts asks each provider twice.
   */
  @Override
  public void injectMembers(KeyboardLayout instance) {
    injectKeyPreviewDelegate(instance, keyPreviewDelegateProvider.get());
    injectCrosswordManager(instance, crosswordManagerProvider.get());
    injectCrosswordPuzzlePreferences(instance, crosswordPuzzlePreferencesProvider.get());
  }
  /**
   * Each setter can be called on its own with a chosen value; it overwrites whatever the field
   * held before.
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
