/*
 * Sets the dependency fields of a GameActivity one at a time through static setters. Each setter
 * takes the activity and a ready value and stores it in the matching field. The class keeps no
 * providers or other state, so a caller must obtain every value itself and call the setters it
 * needs. None of the setters reads or checks the field it replaces. The activity's fields are
 * assigned from this package, so they cannot be private.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.images.clues.ClueImageLoader;
import com.peltador.crossword.data.library.repositories.GamePreloaderRx;
import com.peltador.crossword.data.library.repositories.stats.StatsRepository;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.data.library.xwdgame.ClueTextParser;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crosswordlib.ActivityPerformanceTracer;
import com.peltador.games.core.MediaPlayerWrapper;
import com.peltador.crosswordlib.StreakManager;
import com.peltador.crosswordlib.models.ClockFormatter;
import com.peltador.crosswordlib.util.NewFeaturePromoter;
import com.peltador.crosswordlib.util.imageprocessor.ImageProcessor;
import com.peltador.crosswordlib.view.keyboard.KeyPreviewHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  // Each setter here only assigns. Nothing enforces that all are called, or called in any order,
  // so a field that is never set keeps whatever the activity itself put there.
  public static void injectGameDatabaseDAO(GameActivity instance, GameDatabaseDao gameDatabaseDAO) {
    instance.gameDatabaseDAO = gameDatabaseDAO;
  }

  public static void injectCommitLogDao(GameActivity instance, CommitLogDao commitLogDao) {
    instance.commitLogDao = commitLogDao;
  }

  public static void injectStreakManager(GameActivity instance, StreakManager streakManager) {
    instance.streakManager = streakManager;
  }

  public static void injectStatsRepository(GameActivity instance, StatsRepository statsRepository) {
    instance.statsRepository = statsRepository;
  }

  public static void injectImageProcessor(GameActivity instance, ImageProcessor imageProcessor) {
    instance.imageProcessor = imageProcessor;
  }

  public static void injectClueImageLoader(GameActivity instance, ClueImageLoader clueImageLoader) {
    instance.clueImageLoader = clueImageLoader;
  }

  public static void injectGameStateDao(GameActivity instance, GameStateDao gameStateDao) {
    instance.gameStateDao = gameStateDao;
  }

  public static void injectMediaPlayerWrapper(GameActivity instance,
      MediaPlayerWrapper mediaPlayerWrapper) {
    instance.mediaPlayerWrapper = mediaPlayerWrapper;
  }

  // The field is named analyticsEventObserver but has type AnalyticsEventSink, the same type
  // AboutActivity stores as analyticsChannel.
  public static void injectAnalyticsEventObserver(GameActivity instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }

  public static void injectNetworkStatus(GameActivity instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  // AppPreferences and CrosswordPuzzlePreferences are separate types, written to the separate
  // fields appPreferences and prefs.
  public static void injectAppPreferences(GameActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectGamePreloaderRx(GameActivity instance,
      GamePreloaderRx gamePreloaderRx) {
    instance.gamePreloaderRx = gamePreloaderRx;
  }

  // The activity's prefs field takes CrosswordPuzzlePreferences, the same type
  // AnalyticsLoggerActivity receives through its own injector.
  public static void injectPrefs(GameActivity instance, CrosswordPuzzlePreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNewFeaturePromoter(GameActivity instance,
      NewFeaturePromoter newFeaturePromoter) {
    instance.newFeaturePromoter = newFeaturePromoter;
  }

  public static void injectClockFormatter(GameActivity instance, ClockFormatter clockFormatter) {
    instance.clockFormatter = clockFormatter;
  }

  public static void injectClueTextParser(GameActivity instance, ClueTextParser clueTextParser) {
    instance.clueTextParser = clueTextParser;
  }

  // The scope and the dispatcher below are stored as given. This class neither starts nor cancels
  // coroutines on them.
  public static void injectAppScope(GameActivity instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  public static void injectIoDispatcher(GameActivity instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  // Unlike the other setters, this one stores a Provider rather than a value. The Boolean is
  // therefore not fixed at injection time and is read whenever the activity calls get(), possibly
  // with a different answer each time.
  public static void injectShouldAskForReviewUponCompletion(GameActivity instance,
      Provider<Boolean> shouldAskForReviewUponCompletion) {
    instance.shouldAskForReviewUponCompletion = shouldAskForReviewUponCompletion;
  }

  public static void injectScreenshotEventProvider(GameActivity instance,
      ScreenshotEventProvider screenshotEventProvider) {
    instance.screenshotEventProvider = screenshotEventProvider;
  }

  public static void injectKeyPreviewHelper(GameActivity instance,
      KeyPreviewHelper keyPreviewHelper) {
    instance.keyPreviewHelper = keyPreviewHelper;
  }

  // PageMetaHolder is also written into GamesHybridHostActivity by that activity's own injector.
  public static void injectPageMetaHolder(GameActivity instance, PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  // The order of setters in this class carries no meaning, since each writes a separate field.
  public static void injectPerformanceTracer(GameActivity instance,
      ActivityPerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }
}
