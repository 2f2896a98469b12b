/*
 * Builds ShowWelcomeSubscribeMessageRepository for Dagger from two preference holders, crossword
 * puzzle preferences and subscribe message preferences. The private constructor leaves create as
 * the way to get a factory; get then resolves both providers on every call and hands the results
 * to newInstance, which always constructs a new repository.
 */
package com.peltador.games.data.library.repositories.userstate;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.data.library.sharedprefs.SubscribeMessagePreferences;

import dagger.internal.Provider;

public final class ShowWelcomeSubscribeMessageRepository_Factory implements Provider<ShowWelcomeSubscribeMessageRepository> {
  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  /**
   * Supplies the SubscribeMessagePreferences passed as the repository's second constructor
   * argument.
   */
  private final Provider<SubscribeMessagePreferences> showWelcomeSubscribeMessagePreferencesProvider;

  private ShowWelcomeSubscribeMessageRepository_Factory(
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider,
      Provider<SubscribeMessagePreferences> showWelcomeSubscribeMessagePreferencesProvider) {
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
    this.showWelcomeSubscribeMessagePreferencesProvider = showWelcomeSubscribeMessagePreferencesProvider;
  }

  @Override
  public ShowWelcomeSubscribeMessageRepository get() {
    return newInstance(crosswordPuzzlePreferencesProvider.get(), showWelcomeSubscribeMessagePreferencesProvider.get());
  }

  public static ShowWelcomeSubscribeMessageRepository_Factory create(
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider,
      Provider<SubscribeMessagePreferences> showWelcomeSubscribeMessagePreferencesProvider) {
    return new ShowWelcomeSubscribeMessageRepository_Factory(crosswordPuzzlePreferencesProvider, showWelcomeSubscribeMessagePreferencesProvider);
  }

  /**
   * Takes already resolved dependencies, so the repository can be built directly without the
   * providers; the two parameter types differ, so swapping them fails to compile.
   */
  public static ShowWelcomeSubscribeMessageRepository newInstance(
      CrosswordPuzzlePreferences crosswordPuzzlePreferences,
      SubscribeMessagePreferences showWelcomeSubscribeMessagePreferences) {
    return new ShowWelcomeSubscribeMessageRepository(crosswordPuzzlePreferences, showWelcomeSubscribeMessagePreferences);
  }
}
