package com.peltador.crosswordlib.activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.compliance.purr.ui.PurrUIClientAPI;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.subauth.user.util.OneTapLifecycleObserver;
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.games.data.library.repositories.GameDataInitializer;
import com.peltador.games.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.crossword.integrations.abra.AbraOverrideManager;
import com.peltador.games.integrations.analytics.AnalyticsManager;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.iterate.IterateSurveyReporter;
import com.peltador.games.integrations.purr.client.GamesPurrClient;
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.DeepLinkRouter;
import com.peltador.crosswordlib.view.MainScreenAdapter;
import com.peltador.crosswordlib.view.TabsPerformancePageChangeListener;
import com.peltador.games.features.home.di.SplashViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static setters that each write one field of a MainActivity instance; injectMembers itself writes
 * nothing, so every field stays at its default until the matching setter is called.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Each setter below assigns its argument as given, including null, and overwrites any earlier
     * value.
     */
    public static void setAbraManager(MainActivity mainActivity, AbraManager abraManager) {
        mainActivity.abraManager = abraManager;
    }

    public static void setAbraOverrideManager(MainActivity mainActivity, AbraOverrideManager abraOverrideManager) {
        mainActivity.abraOverrideManager = abraOverrideManager;
    }

    /**
     * The observable is raw-typed here, so the element type is not checked at this assignment.
     */
    public static void setAbraUpdateObservable(MainActivity mainActivity, Observable observable) {
        mainActivity.abraUpdateObservable = observable;
    }

    public static void setActivePuzzleProgressUseCase(MainActivity mainActivity, ActivePuzzleProgressesUseCase activePuzzleProgressesUseCase) {
        mainActivity.activePuzzleProgressUseCase = activePuzzleProgressesUseCase;
    }

    public static void setAdapter(MainActivity mainActivity, MainScreenAdapter mainScreenAdapter) {
        mainActivity.adapter = mainScreenAdapter;
    }

    public static void setAnalyticsEventObserver(MainActivity mainActivity, AnalyticsEventSink analyticsEventSink) {
        mainActivity.analyticsEventObserver = analyticsEventSink;
    }

    public static void setAnalyticsManager(MainActivity mainActivity, AnalyticsManager analyticsManager) {
        mainActivity.analyticsManager = analyticsManager;
    }

    public static void setAppEntitlements(MainActivity mainActivity, AppEntitlements appEntitlements) {
        mainActivity.appEntitlements = appEntitlements;
    }

    public static void setAppLaunchPerformanceTracker(MainActivity mainActivity, AppLaunchPerformanceTracker appLaunchPerformanceTracker) {
        mainActivity.appLaunchPerformanceTracker = appLaunchPerformanceTracker;
    }

    public static void setCrosswordPuzzlePreferences(MainActivity mainActivity, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        mainActivity.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
    }

    public static void setDeepLinkRouter(MainActivity mainActivity, DeepLinkRouter deepLinkRouter) {
        mainActivity.deepLinkRouter = deepLinkRouter;
    }

    public static void setFirebaseRemoteConfig(MainActivity mainActivity, FirebaseRemoteConfig firebaseRemoteConfig) {
        mainActivity.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void setGameDataInitializer(MainActivity mainActivity, GameDataInitializer gameDataInitializer) {
        mainActivity.gameDataInitializer = gameDataInitializer;
    }

    public static void setGamePreloaderRx(MainActivity mainActivity, GamePreloaderRx gamePreloaderRx) {
        mainActivity.gamePreloaderRx = gamePreloaderRx;
    }

    public static void setGameStateDao(MainActivity mainActivity, GameStateDao gameStateDao) {
        mainActivity.gameStateDao = gameStateDao;
    }

    public static void setGamesPurrClient(MainActivity mainActivity, GamesPurrClient gamesPurrClient) {
        mainActivity.gamesPurrClient = gamesPurrClient;
    }

    public static void setGson(MainActivity mainActivity, Gson gson) {
        mainActivity.gson = gson;
    }

    /**
     * Coroutine dispatcher for IO work, separate from the RxJava schedulers set below.
     */
    public static void setIoDispatcher(MainActivity mainActivity, CoroutineDispatcher coroutineDispatcher) {
        mainActivity.ioDispatcher = coroutineDispatcher;
    }

    /**
     * ioScheduler and mainScheduler share the Scheduler type, so passing them in swapped order
     * still compiles; the setter name is the only guard.
     */
    public static void setIoScheduler(MainActivity mainActivity, Scheduler scheduler) {
        mainActivity.ioScheduler = scheduler;
    }

    public static void setIterateSurveyReporter(MainActivity mainActivity, IterateSurveyReporter iterateSurveyReporter) {
        mainActivity.iterateSurveyReporter = iterateSurveyReporter;
    }

    public static void setMainScheduler(MainActivity mainActivity, Scheduler scheduler) {
        mainActivity.mainScheduler = scheduler;
    }

    public static void setNetworkStatus(MainActivity mainActivity, NetworkStatus networkStatus) {
        mainActivity.networkStatus = networkStatus;
    }

    public static void setOneTapLifecycleObserver(MainActivity mainActivity, OneTapLifecycleObserver oneTapLifecycleObserver) {
        mainActivity.oneTapLifecycleObserver = oneTapLifecycleObserver;
    }

    public static void setPageMetaHolder(MainActivity mainActivity, PageMetaHolder pageMetaHolder) {
        mainActivity.pageMetaHolder = pageMetaHolder;
    }

    public static void setPerformancePageChangeListener(MainActivity mainActivity, TabsPerformancePageChangeListener tabsPerformancePageChangeListener) {
        mainActivity.performancePageChangeListener = tabsPerformancePageChangeListener;
    }

    public static void setPoisonPill(MainActivity mainActivity, PoisonPill poisonPill) {
        mainActivity.poisonPill = poisonPill;
    }

    public static void setPostAuthOfferManager(MainActivity mainActivity, PostAuthOfferManager postAuthOfferManager) {
        mainActivity.postAuthOfferManager = postAuthOfferManager;
    }

    public static void setProductLandingActivityLaunchHelper(MainActivity mainActivity, ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
        mainActivity.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
    }

    /**
     * purrUI and purrUIClientAPI are two separate fields of the same type; each setter writes only
     * its own field.
     */
    public static void setPurrUI(MainActivity mainActivity, PurrUIClientAPI purrUIClientAPI) {
        mainActivity.purrUI = purrUIClientAPI;
    }

    public static void setPurrUIClientAPI(MainActivity mainActivity, PurrUIClientAPI purrUIClientAPI) {
        mainActivity.purrUIClientAPI = purrUIClientAPI;
    }

    public static void setPushPermissionHandler(MainActivity mainActivity, PushPermissionHandler pushPermissionHandler) {
        mainActivity.pushPermissionHandler = pushPermissionHandler;
    }

    /**
     * Raw Store type: the key and value types of the puzzle items store are not checked at this
     * assignment.
     */
    public static void setPuzzleItemsStore(MainActivity mainActivity, Store store) {
        mainActivity.puzzleItemsStore = store;
    }

    /**
     * Stores the Provider itself rather than a value, so the activity gets a fresh result each
     * time it calls get on it.
     */
    public static void setShowNewHomeAnimations(MainActivity mainActivity, Provider provider) {
        mainActivity.showNewHomeAnimations = provider;
    }

    public static void setSmartLockLifecycleObserver(MainActivity mainActivity, SmartLockLifecycleObserver smartLockLifecycleObserver) {
        mainActivity.smartLockLifecycleObserver = smartLockLifecycleObserver;
    }

    public static void setSplashViewModel(MainActivity mainActivity, SplashViewModel splashViewModel) {
        mainActivity.splashViewModel = splashViewModel;
    }

    public static void setSubauthClient(MainActivity mainActivity, SubauthRxJavaClient subauthRxJavaClient) {
        mainActivity.subauthClient = subauthRxJavaClient;
    }

    // Fields are set through the static setters above.
    @Override
    public void injectMembers(MainActivity instance) {
    }
}
