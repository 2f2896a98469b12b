/*
 * Fills the eleven injectable fields of a GameActivity from providers captured when the injector
 * is built. The static create factory only forwards its arguments to the constructor, and the
 * constructor stores each provider after an assertion check. Each call to injectMembers fetches
 * one value from every provider and assigns it to the activity field of the same role. The fields
 * are assigned in a fixed order, so a provider that throws leaves the fields listed after it
 * unassigned. None of the fields is read here, so the activity decides when the values are used.
 */
package com.peltador.crossword.activity;

import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.MediaPlayerWrapper;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.view.keyboard.KeyPreviewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected GameActivity field. The providers are final, so the injector's
 * sources never change after construction.
 */
public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  private final Provider<CrosswordPuzzlePreferences> prefsProvider;

  private final Provider<ClockFormatter> clockFormatterProvider;

  private final Provider<NYTFontHelper> fontHelperProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GameStateDao> gameStateDaoProvider;

  private final Provider<GameDatabaseDAO> gameDatabaseDAOProvider;

  private final Provider<GamePreloader> gamePreloaderProvider;

  private final Provider<MediaPlayerWrapper> mediaPlayerWrapperProvider;

  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  private final Provider<KeyPreviewHelper> keyPreviewHelperProvider;

  /**
   * Parameter order matters. Each provider is matched to a field by position, and swapping two
   * providers of the same type, which the compiler would not catch, would wire the wrong object.
   */
  public GameActivity_MembersInjector(
      Provider<CrosswordManager> crosswordManagerProvider,
      Provider<CrosswordPuzzlePreferences> prefsProvider,
      Provider<ClockFormatter> clockFormatterProvider,
      Provider<NYTFontHelper> fontHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GameStateDao> gameStateDaoProvider,
      Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
      Provider<GamePreloader> gamePreloaderProvider,
      Provider<MediaPlayerWrapper> mediaPlayerWrapperProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<KeyPreviewHelper> keyPreviewHelperProvider) {
    // The null checks only apply when assertions are enabled. Without them, a null provider fails
    // later, when injectMembers calls get on it.
    assert crosswordManagerProvider != null;
    this.crosswordManagerProvider = crosswordManagerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert clockFormatterProvider != null;
    this.clockFormatterProvider = clockFormatterProvider;
    assert fontHelperProvider != null;
    this.fontHelperProvider = fontHelperProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert gameStateDaoProvider != null;
    this.gameStateDaoProvider = gameStateDaoProvider;
    assert gameDatabaseDAOProvider != null;
    this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
    assert gamePreloaderProvider != null;
    this.gamePreloaderProvider = gamePreloaderProvider;
    assert mediaPlayerWrapperProvider != null;
    this.mediaPlayerWrapperProvider = mediaPlayerWrapperProvider;
    assert localyticsWrapperProvider != null;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    assert keyPreviewHelperProvider != null;
    this.keyPreviewHelperProvider = keyPreviewHelperProvider;
  }

  /**
   * Gives callers a MembersInjector without exposing the concrete class. It adds no behaviour
   * beyond the constructor.
   */
  public static MembersInjector<GameActivity> create(
      Provider<CrosswordManager> crosswordManagerProvider,
      Provider<CrosswordPuzzlePreferences> prefsProvider,
      Provider<ClockFormatter> clockFormatterProvider,
      Provider<NYTFontHelper> fontHelperProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GameStateDao> gameStateDaoProvider,
      Provider<GameDatabaseDAO> gameDatabaseDAOProvider,
      Provider<GamePreloader> gamePreloaderProvider,
      Provider<MediaPlayerWrapper> mediaPlayerWrapperProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<KeyPreviewHelper> keyPreviewHelperProvider) {
    return new GameActivity_MembersInjector(
        crosswordManagerProvider,
        prefsProvider,
        clockFormatterProvider,
        fontHelperProvider,
        appPreferencesProvider,
        gameStateDaoProvider,
        gameDatabaseDAOProvider,
        gamePreloaderProvider,
        mediaPlayerWrapperProvider,
        localyticsWrapperProvider,
        keyPreviewHelperProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // Rejects a null activity before touching any provider, so a bad call has no side effects on
    // provider state.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched fresh on every call. Injecting the same activity twice replaces each
    // field with whatever the providers return the second time.
    instance.crosswordManager = crosswordManagerProvider.get();
    instance.prefs = prefsProvider.get();
    instance.clockFormatter = clockFormatterProvider.get();
    instance.fontHelper = fontHelperProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.gameStateDao = gameStateDaoProvider.get();
    instance.gameDatabaseDAO = gameDatabaseDAOProvider.get();
    instance.gamePreloader = gamePreloaderProvider.get();
    instance.mediaPlayerWrapper = mediaPlayerWrapperProvider.get();
    instance.localyticsWrapper = localyticsWrapperProvider.get();
    // Last assignment. Once it completes, every injected field of the activity is set.
    instance.keyPreviewHelper = keyPreviewHelperProvider.get();
  }
}
