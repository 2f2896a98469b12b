/*
 * Assigns dependencies into a ReleaseAppCrosswordApplication, one static method per field. Each
 * method writes a single field and returns with no checks, so a null argument is stored as null
 * and a second call replaces the earlier value. The class has no state of its own and, being
 * abstract with only static members, is never instantiated itself. Each setter touches a different
 * field, so the order of the calls makes no difference to the result.
 */
package com.peltador.games.core;

import androidx.hilt.work.HiltWorkerFactory;

import coil3.ImageLoader;

import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker;
import com.peltador.android.performancetrackerclient.event.MainThreadTracker;
import com.peltador.android.performancetrackerclient.event.MetricsTracker;
import com.peltador.android.statsig.StatsigManager;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.base.utils.DeviceConfig;
import com.peltador.games.core.featureflagging.FeatureFlagProvider;
import com.peltador.games.core.maintenance.MaintenanceModeObserver;
import com.peltador.games.core.util.AppThemeManager;
import com.peltador.games.core.util.TrackingIdInitializer;
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchiveSelectedDateRepository;
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchiveSelectedDateRepository;
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveSelectedDateRepository;
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase;
import com.peltador.games.data.library.repositories.theme.ThemePreferencesRepository;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.abra.AbraAllocationsMapper;
import com.peltador.games.integrations.abra.AbraFeatureFlagSource;
import com.peltador.games.integrations.ads.analytics.AdEventTracker;
import com.peltador.games.integrations.analytics.AnalyticsManager;
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProxy;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;
import com.peltador.games.integrations.et2.compose.ApplicationPushEventSender;
import com.peltador.games.integrations.et2.compose.DarkModeEventSender;
import com.peltador.games.integrations.hybrid.ET2MilestoneListener;
import com.peltador.games.integrations.iterate.IterateInitializer;
import com.peltador.games.integrations.purr.client.GamesPurrClient;
import com.peltador.games.integrations.purr.client.PurrLoginManager;
import com.peltador.games.integrations.push.analytics.PushAnalyticsConfigurator;
import com.peltador.games.integrations.push.client.PushManager;
import com.peltador.games.integrations.push.client.PushSubscriptionManager;
import com.peltador.games.integrations.statsig.CrosswordFamilyWeekFeatureFlagSource;
import com.peltador.games.integrations.statsig.DuolingoAcquisitionFeatureFlagSource;
import com.peltador.games.integrations.statsig.StatsigFeatureFlagSource;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient;

import dagger.Lazy;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.subjects.PublishSubject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import okhttp3.OkHttpClient;

public abstract class CrosswordApplication_MembersInjector {
    /**
     * Stores a dagger Lazy rather than the use case, so the use case is obtained only when get()
     * is first called, and later get() calls return that same instance.
     */
    public static void setSortedFriendsListUseCase(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, Lazy lazy) {
        releaseAppCrosswordApplication.sortedFriendsListUseCase = lazy;
    }

    /**
     * Work launched in this scope runs until it finishes or the scope itself is cancelled.
     */
    public static void setApplicationScope(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, CoroutineScope coroutineScope) {
        releaseAppCrosswordApplication.applicationScope = coroutineScope;
    }

    public static void setMainDispatcher(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, MainCoroutineDispatcher mainCoroutineDispatcher) {
        releaseAppCrosswordApplication.mainDispatcher = mainCoroutineDispatcher;
    }

    public static void setAbraAllocationsMapper(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AbraAllocationsMapper abraAllocationsMapper) {
        releaseAppCrosswordApplication.abraAllocationsMapper = abraAllocationsMapper;
    }

    /**
     * One of several flag sources kept on the application beside the FeatureFlagProvider; each
     * sits in its own field, and none is combined with another here.
     */
    public static void setAbraFeatureFlagSource(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AbraFeatureFlagSource abraFeatureFlagSource) {
        releaseAppCrosswordApplication.abraFeatureFlagSource = abraFeatureFlagSource;
    }

    public static void setAdEventTracker(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AdEventTracker adEventTracker) {
        releaseAppCrosswordApplication.adEventTracker = adEventTracker;
    }

    public static void setAnalyticsManager(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AnalyticsManager analyticsManager) {
        releaseAppCrosswordApplication.analyticsManager = analyticsManager;
    }

    public static void setAnalyticsNetworkPropertyHelper(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AnalyticsNetworkPropertyHelper analyticsNetworkPropertyHelper) {
        releaseAppCrosswordApplication.analyticsNetworkPropertyHelper = analyticsNetworkPropertyHelper;
    }

    public static void setAppEntitlements(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AppEntitlements appEntitlements) {
        releaseAppCrosswordApplication.appEntitlements = appEntitlements;
    }

    public static void setAppLaunchPerformanceTracker(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AppLaunchPerformanceTracker appLaunchPerformanceTracker) {
        releaseAppCrosswordApplication.appLaunchPerformanceTracker = appLaunchPerformanceTracker;
    }

    public static void setAppThemeManager(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AppThemeManager appThemeManager) {
        releaseAppCrosswordApplication.appThemeManager = appThemeManager;
    }

    /**
     * Takes no dependency and always writes the constant "full", so every instance passed here
     * gets the same app type whatever else is injected.
     */
    public static void setAppType(ReleaseAppCrosswordApplication releaseAppCrosswordApplication) {
        releaseAppCrosswordApplication.appType = "full";
    }

    public static void setApplicationPushEventSender(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ApplicationPushEventSender applicationPushEventSender) {
        releaseAppCrosswordApplication.applicationPushEventSender = applicationPushEventSender;
    }

    public static void setAppsFlyerProxy(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AppsFlyerProxy appsFlyerProxy) {
        releaseAppCrosswordApplication.appsFlyerProxy = appsFlyerProxy;
    }

    /**
     * Holding a single loader lets its caches be shared by every user of this field.
     */
    public static void setCoilImageLoader(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ImageLoader imageLoader) {
        releaseAppCrosswordApplication.coilImageLoader = imageLoader;
    }

    public static void setConnectionsArchivePuzzleProgressesUseCase(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ConnectionsArchivePuzzleProgressesUseCase connectionsArchivePuzzleProgressesUseCase) {
        releaseAppCrosswordApplication.connectionsArchivePuzzleProgressesUseCase = connectionsArchivePuzzleProgressesUseCase;
    }

    /**
     * The field is named connectionsArchiveSelectionDateRepository although the type is a
     * SelectedDate repository; search by the field name when tracing its uses.
     */
    public static void setConnectionsArchiveSelectionDateRepository(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ConnectionsArchiveSelectedDateRepository connectionsArchiveSelectedDateRepository) {
        releaseAppCrosswordApplication.connectionsArchiveSelectionDateRepository = connectionsArchiveSelectedDateRepository;
    }

    public static void setCrosswordFamilyWeekFeatureFlagSource(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, CrosswordFamilyWeekFeatureFlagSource crosswordFamilyWeekFeatureFlagSource) {
        releaseAppCrosswordApplication.crosswordFamilyWeekFeatureFlagSource = crosswordFamilyWeekFeatureFlagSource;
    }

    public static void setDarkModeEventSender(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, DarkModeEventSender darkModeEventSender) {
        releaseAppCrosswordApplication.darkModeEventSender = darkModeEventSender;
    }

    public static void setDeviceConfig(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, DeviceConfig deviceConfig) {
        releaseAppCrosswordApplication.deviceConfig = deviceConfig;
    }

    public static void setDuolingoAcquisitionFeatureFlagSource(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, DuolingoAcquisitionFeatureFlagSource duolingoAcquisitionFeatureFlagSource) {
        releaseAppCrosswordApplication.duolingoAcquisitionFeatureFlagSource = duolingoAcquisitionFeatureFlagSource;
    }

    /**
     * A PublishSubject passes on only items emitted after a subscriber joins, so a late subscriber
     * misses earlier items.
     */
    public static void setEmailPublishSubject(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, PublishSubject publishSubject) {
        releaseAppCrosswordApplication.emailPublishSubject = publishSubject;
    }

    public static void setEt2MilestoneListener(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ET2MilestoneListener eT2MilestoneListener) {
        releaseAppCrosswordApplication.et2MilestoneListener = eT2MilestoneListener;
    }

    public static void setEt2Processor(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ET2Processor eT2Processor) {
        releaseAppCrosswordApplication.et2Processor = eT2Processor;
    }

    public static void setFeatureFlagProvider(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, FeatureFlagProvider featureFlagProvider) {
        releaseAppCrosswordApplication.featureFlagProvider = featureFlagProvider;
    }

    public static void setFileSystem(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, FileSystem fileSystem) {
        releaseAppCrosswordApplication.fileSystem = fileSystem;
    }

    public static void setGoogleAgeSignalObserver(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, GoogleAgeSignalObserver googleAgeSignalObserver) {
        releaseAppCrosswordApplication.googleAgeSignalObserver = googleAgeSignalObserver;
    }

    public static void setIterateInitializer(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, IterateInitializer iterateInitializer) {
        releaseAppCrosswordApplication.iterateInitializer = iterateInitializer;
    }

    public static void setMainThreadTracker(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, MainThreadTracker mainThreadTracker) {
        releaseAppCrosswordApplication.mainThreadTracker = mainThreadTracker;
    }

    public static void setMaintenanceModeObserver(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, MaintenanceModeObserver maintenanceModeObserver) {
        releaseAppCrosswordApplication.maintenanceModeObserver = maintenanceModeObserver;
    }

    public static void setMetricsTracker(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, MetricsTracker metricsTracker) {
        releaseAppCrosswordApplication.metricsTracker = metricsTracker;
    }

    public static void setNetworkStatus(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, NetworkStatus networkStatus) {
        releaseAppCrosswordApplication.networkStatus = networkStatus;
    }

    /**
     * An OkHttpClient holds its own connection and thread pools, so this single stored instance
     * lets those pools be shared.
     */
    public static void setOkHttpClient(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, OkHttpClient okHttpClient) {
        releaseAppCrosswordApplication.okHttpClient = okHttpClient;
    }

    public static void setPerformanceTrackerClient(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, PerformanceTrackerClient performanceTrackerClient) {
        releaseAppCrosswordApplication.performanceTrackerClient = performanceTrackerClient;
    }

    public static void setPreferences(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        releaseAppCrosswordApplication.preferences = crosswordPuzzlePreferences;
    }

    public static void setPurrClient(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, GamesPurrClient gamesPurrClient) {
        releaseAppCrosswordApplication.purrClient = gamesPurrClient;
    }

    public static void setPurrLoginManager(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, PurrLoginManager purrLoginManager) {
        releaseAppCrosswordApplication.purrLoginManager = purrLoginManager;
    }

    public static void setPushAnalyticsConfigurator(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, PushAnalyticsConfigurator pushAnalyticsConfigurator) {
        releaseAppCrosswordApplication.pushAnalyticsConfigurator = pushAnalyticsConfigurator;
    }

    public static void setPushManager(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, PushManager pushManager) {
        releaseAppCrosswordApplication.pushManager = pushManager;
    }

    public static void setPushSubscriptionManager(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, PushSubscriptionManager pushSubscriptionManager) {
        releaseAppCrosswordApplication.pushSubscriptionManager = pushSubscriptionManager;
    }

    /**
     * The parameter is the concrete ObservableCreate type that RxJava builds for
     * Observable.create, so only such an observable can be stored here.
     */
    public static void setPushTokenObservable(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ObservableCreate observableCreate) {
        releaseAppCrosswordApplication.pushTokenObservable = observableCreate;
    }

    /**
     * AppPreferences goes into sharedPreferences, while setPreferences puts
     * CrosswordPuzzlePreferences into preferences; the field names do not follow the type names.
     */
    public static void setSharedPreferences(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, AppPreferences appPreferences) {
        releaseAppCrosswordApplication.sharedPreferences = appPreferences;
    }

    public static void setStatsigFeatureFlagSource(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, StatsigFeatureFlagSource statsigFeatureFlagSource) {
        releaseAppCrosswordApplication.statsigFeatureFlagSource = statsigFeatureFlagSource;
    }

    public static void setStatsigManager(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, StatsigManager statsigManager) {
        releaseAppCrosswordApplication.statsigManager = statsigManager;
    }

    public static void setStrandsArchivePuzzleProgressesUseCase(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, StrandsArchivePuzzleProgressesUseCase strandsArchivePuzzleProgressesUseCase) {
        releaseAppCrosswordApplication.strandsArchivePuzzleProgressesUseCase = strandsArchivePuzzleProgressesUseCase;
    }

    public static void setStrandsArchiveSelectedDateRepository(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, StrandsArchiveSelectedDateRepository strandsArchiveSelectedDateRepository) {
        releaseAppCrosswordApplication.strandsArchiveSelectedDateRepository = strandsArchiveSelectedDateRepository;
    }

    public static void setSubauthAnalyticsHelper(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, GamesSubauthAnalyticsHelper gamesSubauthAnalyticsHelper) {
        releaseAppCrosswordApplication.subauthAnalyticsHelper = gamesSubauthAnalyticsHelper;
    }

    public static void setSubauthClient(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, SubauthClient subauthClient) {
        releaseAppCrosswordApplication.subauthClient = subauthClient;
    }

    public static void setSubauthEntitlementClient(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, SubauthEntitlementClient subauthEntitlementClient) {
        releaseAppCrosswordApplication.subauthEntitlementClient = subauthEntitlementClient;
    }

    public static void setThemePreferencesRepository(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, ThemePreferencesRepository themePreferencesRepository) {
        releaseAppCrosswordApplication.themePreferencesRepository = themePreferencesRepository;
    }

    public static void setTrackingIdInitializer(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, TrackingIdInitializer trackingIdInitializer) {
        releaseAppCrosswordApplication.trackingIdInitializer = trackingIdInitializer;
    }

    /**
     * Writes to wordleArchiveProgressUseCase, a shorter name than the setter's, so search for that
     * field name when tracing uses.
     */
    public static void setWordleArchivePuzzleProgressesUseCase(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, WordleArchivePuzzleProgressesUseCase wordleArchivePuzzleProgressesUseCase) {
        releaseAppCrosswordApplication.wordleArchiveProgressUseCase = wordleArchivePuzzleProgressesUseCase;
    }

    /**
     * As with the connections setter, the field says Selection while the type says SelectedDate.
     */
    public static void setWordleArchiveSelectionDateRepository(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, WordleArchiveSelectedDateRepository wordleArchiveSelectedDateRepository) {
        releaseAppCrosswordApplication.wordleArchiveSelectionDateRepository = wordleArchiveSelectedDateRepository;
    }

    public static void setWorkerFactory(ReleaseAppCrosswordApplication releaseAppCrosswordApplication, HiltWorkerFactory hiltWorkerFactory) {
        releaseAppCrosswordApplication.workerFactory = hiltWorkerFactory;
    }
}
