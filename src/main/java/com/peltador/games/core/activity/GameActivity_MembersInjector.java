/*
 * Static setters, one per dependency, each assigning a single field of a GameActivity: loaders,
 * repositories, preferences, analytics, scheduling and permission helpers. They keep no state of
 * their own and need no call order, because every call just overwrites its own field. None of them
 * checks for null. Any activity code that reads one of these fields before its setter has run sees
 * null.
 */
package com.peltador.games.core.activity;

import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.core.ActivityPerformanceTracer;
import com.peltador.games.core.MediaPlayerWrapper;
import com.peltador.games.core.models.ClockFormatter;
import com.peltador.games.core.onboarding.PuzzleOnboardingResolver;
import com.peltador.games.core.view.keyboard.KeyPreviewHelper;
import com.peltador.games.data.library.clues.CoilClueImageLoader;
import com.peltador.games.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.repositories.iterate.CfwEngagementRepository;
import com.peltador.games.data.library.repositories.iterate.PuzzlesGameCountRepository;
import com.peltador.games.data.library.repositories.theme.CrosswordGameThemePreferenceRepository;
import com.peltador.games.data.library.repositories.weeklyprogress.XWDWeeklyProgressPrefetcher;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.data.library.xwdgame.DefaultClueTextParser;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler;
import com.peltador.games.integrations.subauth.AppEntitlements;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class GameActivity_MembersInjector {
    /**
     * The clue image loader is stored as the concrete CoilClueImageLoader type, so passing a
     * different loader means changing this signature and the field together.
     */
    public static void setClueImageLoader(GameActivity instance, CoilClueImageLoader coilClueImageLoader) {
        instance.clueImageLoader = coilClueImageLoader;
    }

    public static void setPuzzleOnboardingResolver(GameActivity instance, PuzzleOnboardingResolver puzzleOnboardingResolver) {
        instance.puzzleOnboardingResolver = puzzleOnboardingResolver;
    }

    /**
     * The sink goes into a field named analyticsEventObserver; the names differ, but it is the
     * same object that was passed in.
     */
    public static void setAnalyticsEventObserver(GameActivity instance, AnalyticsEventSink analyticsEventSink) {
        instance.analyticsEventObserver = analyticsEventSink;
    }

    public static void setPageMetaHolder(GameActivity instance, PageMetaHolder pageMetaHolder) {
        instance.pageMetaHolder = pageMetaHolder;
    }

    public static void setNetworkStatus(GameActivity instance, NetworkStatus networkStatus) {
        instance.networkStatus = networkStatus;
    }

    public static void setAppPreferences(GameActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    /**
     * The push permission handler is only stored here; this setter does not request any permission
     * itself.
     */
    public static void setPushPermissionHandler(GameActivity instance, PushPermissionHandler pushPermissionHandler) {
        instance.pushPermissionHandler = pushPermissionHandler;
    }

    public static void setMediaPlayerWrapper(GameActivity instance, MediaPlayerWrapper mediaPlayerWrapper) {
        instance.mediaPlayerWrapper = mediaPlayerWrapper;
    }

    public static void setPrefs(GameActivity instance, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        instance.prefs = crosswordPuzzlePreferences;
    }

    public static void setClockFormatter(GameActivity instance, ClockFormatter clockFormatter) {
        instance.clockFormatter = clockFormatter;
    }

    public static void setCrosswordGameThemePreferenceRepository(GameActivity instance, CrosswordGameThemePreferenceRepository crosswordGameThemePreferenceRepository) {
        instance.crosswordGameThemePreferenceRepository = crosswordGameThemePreferenceRepository;
    }

    /**
     * A javax.inject.Provider is stored rather than a value, so the answer is obtained on each
     * get() call when the activity needs it, not fixed at injection time.
     */
    public static void setShouldAskForReviewUponCompletion(GameActivity instance, Provider shouldAskForReviewUponCompletion) {
        instance.shouldAskForReviewUponCompletion = shouldAskForReviewUponCompletion;
    }

    /**
     * The IO dispatcher is typed as the concrete DefaultIoScheduler, so only that dispatcher can
     * be passed here.
     */
    public static void setIoDispatcher(GameActivity instance, DefaultIoScheduler defaultIoScheduler) {
        instance.ioDispatcher = defaultIoScheduler;
    }

    /**
     * Only the screenshot event provider is stored; no subscription to screenshot events happens
     * in this setter.
     */
    public static void setScreenshotEventProvider(GameActivity instance, ScreenshotEventProvider screenshotEventProvider) {
        instance.screenshotEventProvider = screenshotEventProvider;
    }

    public static void setClueTextParser(GameActivity instance, DefaultClueTextParser defaultClueTextParser) {
        instance.clueTextParser = defaultClueTextParser;
    }

    public static void setAppEntitlements(GameActivity instance, AppEntitlements appEntitlements) {
        instance.appEntitlements = appEntitlements;
    }

    /**
     * appScope is a CoroutineScope handed in from outside and separate from the activity's
     * lifecycleScope, so work launched in it is not cancelled by the activity's own lifecycle.
     */
    public static void setAppScope(GameActivity instance, CoroutineScope coroutineScope) {
        instance.appScope = coroutineScope;
    }

    public static void setKeyPreviewHelper(GameActivity instance, KeyPreviewHelper keyPreviewHelper) {
        instance.keyPreviewHelper = keyPreviewHelper;
    }

    public static void setGamePreloaderRx(GameActivity instance, GamePreloaderRx gamePreloaderRx) {
        instance.gamePreloaderRx = gamePreloaderRx;
    }

    /**
     * The game count and engagement repositories have separate setters and may be applied in
     * either order, since neither reads the other.
     */
    public static void setPuzzlesGameCountRepository(GameActivity instance, PuzzlesGameCountRepository puzzlesGameCountRepository) {
        instance.puzzlesGameCountRepository = puzzlesGameCountRepository;
    }

    public static void setCfwEngagementRepository(GameActivity instance, CfwEngagementRepository cfwEngagementRepository) {
        instance.cfwEngagementRepository = cfwEngagementRepository;
    }

    public static void setWeeklyProgressPrefetcher(GameActivity instance, XWDWeeklyProgressPrefetcher xWDWeeklyProgressPrefetcher) {
        instance.weeklyProgressPrefetcher = xWDWeeklyProgressPrefetcher;
    }

    public static void setPerformanceTracer(GameActivity instance, ActivityPerformanceTracer activityPerformanceTracer) {
        instance.performanceTracer = activityPerformanceTracer;
    }
}
