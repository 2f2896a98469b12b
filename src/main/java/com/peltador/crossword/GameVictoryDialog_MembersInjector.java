/*
 * Fills the four injectable fields of a GameVictoryDialog from providers that are held from
 * construction onward. Callers obtain an injector through the static create factory, which only
 * forwards its arguments to the constructor. Each injectMembers call then reads every provider
 * once and assigns the result to the matching field. The providers are never replaced, so one
 * injector can serve any number of dialogs.
 */
package com.peltador.crossword;

import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameVictoryDialog_MembersInjector
    implements MembersInjector<GameVictoryDialog> {
  private final Provider<DateTextHelper> dateTextHelperProvider;

  private final Provider<NYTFontHelper> fontHelperProvider;

  private final Provider<ClockFormatter> clockFormatterProvider;

  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  public GameVictoryDialog_MembersInjector(
      Provider<DateTextHelper> dateTextHelperProvider,
      Provider<NYTFontHelper> fontHelperProvider,
      Provider<ClockFormatter> clockFormatterProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // quietly and fails later, when injectMembers calls get on it.
    assert dateTextHelperProvider != null;
    this.dateTextHelperProvider = dateTextHelperProvider;
    assert fontHelperProvider != null;
    this.fontHelperProvider = fontHelperProvider;
    assert clockFormatterProvider != null;
    this.clockFormatterProvider = clockFormatterProvider;
    assert crosswordPuzzlePreferencesProvider != null;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
  }

  public static MembersInjector<GameVictoryDialog> create(
      Provider<DateTextHelper> dateTextHelperProvider,
      Provider<NYTFontHelper> fontHelperProvider,
      Provider<ClockFormatter> clockFormatterProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {  
      return new GameVictoryDialog_MembersInjector(
          dateTextHelperProvider, fontHelperProvider, clockFormatterProvider, crosswordPuzzlePreferencesProvider);
  }

  @Override
  public void injectMembers(GameVictoryDialog instance) {  
    // A null target is rejected with an explicit message before any provider is touched, so no
    // value is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a fresh or a shared object depends on how each provider is bound.
    instance.dateTextHelper = dateTextHelperProvider.get();
    instance.fontHelper = fontHelperProvider.get();
    instance.clockFormatter = clockFormatterProvider.get();
    instance.crosswordPuzzlePreferences = crosswordPuzzlePreferencesProvider.get();
  }
}
