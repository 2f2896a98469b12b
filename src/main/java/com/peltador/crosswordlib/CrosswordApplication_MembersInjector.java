/*
 * Fills the dependency fields of a CrosswordApplication that already exists: Android constructs
 * the Application object itself, so its collaborators arrive by field injection rather than
 * through constructor arguments. The constructor only captures thirty-four providers.
 * injectMembers then resolves them one at a time in a fixed order and writes each value through a
 * matching public static injectX helper. memoryUsageMonitor is the one exception, handed over as a
 * Lazy so the monitor is built on first use rather than during injection.
 */
package com.peltador.crosswordlib;

import com.peltador.android.embrace.EmbraceInitializer;
import com.peltador.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker;
import com.peltador.android.performancetrackerclient.event.MainThreadTracker;
import com.peltador.android.performancetrackerclient.event.MetricsTracker;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.base.utils.DeviceConfig;
import com.peltador.crossword.data.library.repositories.stats.StatsRepository;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.integrations.abra.AbraFeatureFlagSource;
import com.peltador.crossword.integrations.abra.EmbraceAbraAllocationsMapper;
import com.peltador.games.integrations.analytics.AnalyticsManager;
import com.peltador.crossword.integrations.iterate.IterateInitializer;
import com.peltador.crossword.integrations.purr.client.GamesPurrClient;
import com.peltador.games.integrations.purr.client.PurrLoginManager;
import com.peltador.crossword.integrations.push.client.PushManager;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper;
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;
import com.peltador.crosswordlib.maintenance.MaintenanceModeObserver;
import com.peltador.crosswordlib.util.ThemeHelper;
import com.peltador.crosswordlib.util.TrackingIdInitializer;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
public final class CrosswordApplication_MembersInjector implements MembersInjector<CrosswordApplication> {
  /**
   * Supplies CrosswordPuzzlePreferences, a different type from the AppPreferences behind
   * sharedPreferencesProvider; the two values go into separate fields, preferences and
   * sharedPreferences.
   */
  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  private Provider<TrackingIdInitializer> trackingIdInitializerProvider;

  private Provider<IterateInitializer> iterateInitializerProvider;

  private Provider<PurrLoginManager> purrLoginManagerProvider;

  /**
   * Despite its name, this field is a Provider of FeatureFlagProvider; its get() yields the flag
   * provider that is stored in the application's featureFlagProvider field.
   */
  private Provider<FeatureFlagProvider> featureFlagProvider;

  private Provider<StreakManager> streakManagerProvider;

  private Provider<AppPreferences> sharedPreferencesProvider;

  private Provider<FileSystem> fileSystemProvider;

  private Provider<GamesPurrClient> purrClientProvider;

  /**
   * The Observable type argument is raw, so what the push token stream emits is not checked here;
   * the application gets whatever stream the binding produces.
   */
  private Provider<Observable> pushTokenObservableProvider;

  private Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Raw PublishSubject, passed on to the application's emailPublishSubject field without any
   * element type check.
   */
  private Provider<PublishSubject> emailPublishSubjectProvider;

  private Provider<EmbraceAbraAllocationsMapper> embraceAbraAllocationsMapperProvider;

  private Provider<AbraFeatureFlagSource> abraFeatureFlagSourceProvider;

  private Provider<MetricsTracker> metricsTrackerProvider;

  private Provider<MainThreadTracker> mainThreadTrackerProvider;

  /**
   * The only provider declared without a type argument, and the only one injectMembers never calls
   * directly; it is wrapped with DoubleCheck.lazy instead.
   */
  private Provider memoryUsageMonitorProvider;

  private Provider<PerformanceTrackerClient> performanceTrackerClientProvider;

  private Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider;

  private Provider<EmbraceInitializer> embraceInitializerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<DeviceConfig> deviceConfigProvider;

  /**
   * The type built by AnalyticsNetworkPropertyHelper_Factory from NetworkStatus and
   * AnalyticsManager, both of which the application also receives separately through
   * networkStatusProvider and analyticsManagerProvider.
   */
  private Provider<AnalyticsNetworkPropertyHelper> analyticsNetworkPropertyHelperProvider;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  private Provider<AppEntitlements> appEntitlementsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<MaintenanceModeObserver> maintenanceModeObserverProvider;

  private Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * A plain String binding. FlavorModule also supplies several Strings, so the value that arrives
   * here is decided entirely by which provider is passed in this constructor position.
   */
  private Provider<String> appTypeProvider;

  private Provider<StatsRepository> statsRepositoryProvider;

  private Provider<ThemeHelper> themeHelperProvider;

  private Provider<GamesSubauthAnalyticsHelper> subauthAnalyticsHelperProvider;

  /**
   * Stores the providers and resolves nothing, so building the injector constructs no dependency.
   * Parameters follow the field order, which is also the order injectMembers uses.
   * memoryUsageMonitorProvider is a raw Provider, so any provider passed in that position is
   * accepted, and the type of what it supplies is not checked here.
   */
  public CrosswordApplication_MembersInjector(
      Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<TrackingIdInitializer> trackingIdInitializerProvider,
      Provider<IterateInitializer> iterateInitializerProvider,
      Provider<PurrLoginManager> purrLoginManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<StreakManager> streakManagerProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<GamesPurrClient> purrClientProvider,
      Provider<Observable> pushTokenObservableProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<PublishSubject> emailPublishSubjectProvider,
      Provider<EmbraceAbraAllocationsMapper> embraceAbraAllocationsMapperProvider,
      Provider<AbraFeatureFlagSource> abraFeatureFlagSourceProvider,
      Provider<MetricsTracker> metricsTrackerProvider,
      Provider<MainThreadTracker> mainThreadTrackerProvider,
      Provider memoryUsageMonitorProvider,
      Provider<PerformanceTrackerClient> performanceTrackerClientProvider,
      Provider<AppLaunchPerformanceTracker> appLaunchPerformanceTrackerProvider,
      Provider<EmbraceInitializer> embraceInitializerProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<DeviceConfig> deviceConfigProvider,
      Provider<AnalyticsNetworkPropertyHelper> analyticsNetworkPropertyHelperProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MaintenanceModeObserver> maintenanceModeObserverProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<String> appTypeProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<GamesSubauthAnalyticsHelper> subauthAnalyticsHelperProvider) {
    this.preferencesProvider = preferencesProvider;
    this.trackingIdInitializerProvider = trackingIdInitializerProvider;
    this.iterateInitializerProvider = iterateInitializerProvider;
    this.purrLoginManagerProvider = purrLoginManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.streakManagerProvider = streakManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.purrClientProvider = purrClientProvider;
    this.pushTokenObservableProvider = pushTokenObservableProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.emailPublishSubjectProvider = emailPublishSubjectProvider;
    this.embraceAbraAllocationsMapperProvider = embraceAbraAllocationsMapperProvider;
    this.abraFeatureFlagSourceProvider = abraFeatureFlagSourceProvider;
    this.metricsTrackerProvider = metricsTrackerProvider;
    this.mainThreadTrackerProvider = mainThreadTrackerProvider;
    this.memoryUsageMonitorProvider = memoryUsageMonitorProvider;
    this.performanceTrackerClientProvider = performanceTrackerClientProvider;
    this.appLaunchPerformanceTrackerProvider = appLaunchPerformanceTrackerProvider;
    this.embraceInitializerProvider = embraceInitializerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.analyticsNetworkPropertyHelperProvider = analyticsNetworkPropertyHelperProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.maintenanceModeObserverProvider = maintenanceModeObserverProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.appTypeProvider = appTypeProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.subauthAnalyticsHelperProvider = subauthAnalyticsHelperProvider;
  }

  /**
   * Resolves every provider once per call, top to bottom, and assigns each result straight away.
   * If a provider throws, the fields assigned before it keep their new values and the rest are
   * left as they were, so this order decides how far injection got. A second call resolves
   * everything again and overwrites all thirty-four fields, including a fresh Lazy for
   * memoryUsageMonitor.
   */
  @Override
  public void injectMembers(CrosswordApplication instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectTrackingIdInitializer(instance, trackingIdInitializerProvider.get());
    injectIterateInitializer(instance, iterateInitializerProvider.get());
    injectPurrLoginManager(instance, purrLoginManagerProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectStreakManager(instance, streakManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFileSystem(instance, fileSystemProvider.get());
    injectPurrClient(instance, purrClientProvider.get());
    injectPushTokenObservable(instance, pushTokenObservableProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectEmailPublishSubject(instance, emailPublishSubjectProvider.get());
    injectEmbraceAbraAllocationsMapper(instance, embraceAbraAllocationsMapperProvider.get());
    injectAbraFeatureFlagSource(instance, abraFeatureFlagSourceProvider.get());
    injectMetricsTracker(instance, metricsTrackerProvider.get());
    injectMainThreadTracker(instance, mainThreadTrackerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on the first
    // Lazy.get(), and caches the result behind double-checked locking. This keeps the memory usage
    // monitor from being constructed during injection; it is built only when the application first
    // asks for it.
    injectMemoryUsageMonitor(instance, DoubleCheck.lazy(memoryUsageMonitorProvider));
    injectPerformanceTrackerClient(instance, performanceTrackerClientProvider.get());
    injectAppLaunchPerformanceTracker(instance, appLaunchPerformanceTrackerProvider.get());
    injectEmbraceInitializer(instance, embraceInitializerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectDeviceConfig(instance, deviceConfigProvider.get());
    injectAnalyticsNetworkPropertyHelper(instance, analyticsNetworkPropertyHelperProvider.get());
    injectSubauthClient(instance, subauthClientProvider.get());
    injectAppEntitlements(instance, appEntitlementsProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectMaintenanceModeObserver(instance, maintenanceModeObserverProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectAppType(instance, appTypeProvider.get());
    injectStatsRepository(instance, statsRepositoryProvider.get());
    injectThemeHelper(instance, themeHelperProvider.get());
    injectSubauthAnalyticsHelper(instance, subauthAnalyticsHelperProvider.get());
  }

  /**
   * Each injectX helper writes the field directly, so the matching CrosswordApplication field must
   * be non-private and reachable from this package. None of them checks its argument, so a null is
   * stored as null. They take the value itself rather than a provider, so the caller decides when
   * it is built.
   */
  public static void injectPreferences(CrosswordApplication instance,
      CrosswordPuzzlePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectTrackingIdInitializer(CrosswordApplication instance,
      TrackingIdInitializer trackingIdInitializer) {
    instance.trackingIdInitializer = trackingIdInitializer;
  }

  public static void injectIterateInitializer(CrosswordApplication instance,
      IterateInitializer iterateInitializer) {
    instance.iterateInitializer = iterateInitializer;
  }

  public static void injectPurrLoginManager(CrosswordApplication instance,
      PurrLoginManager purrLoginManager) {
    instance.purrLoginManager = purrLoginManager;
  }

  public static void injectFeatureFlagProvider(CrosswordApplication instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  public static void injectStreakManager(CrosswordApplication instance,
      StreakManager streakManager) {
    instance.streakManager = streakManager;
  }

  /**
   * Receives the AppPreferences value, which is kept apart from the CrosswordPuzzlePreferences
   * stored by injectPreferences.
   */
  public static void injectSharedPreferences(CrosswordApplication instance,
      AppPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFileSystem(CrosswordApplication instance, FileSystem fileSystem) {
    instance.fileSystem = fileSystem;
  }

  public static void injectPurrClient(CrosswordApplication instance, GamesPurrClient purrClient) {
    instance.purrClient = purrClient;
  }

  /**
   * Takes a raw Observable and stores only the stream reference; no subscription is made here, so
   * nothing flows until the application subscribes.
   */
  public static void injectPushTokenObservable(CrosswordApplication instance,
      Observable pushTokenObservable) {
    instance.pushTokenObservable = pushTokenObservable;
  }

  /**
   * Stores the scope reference only; the injector launches no coroutine in it and never cancels
   * it.
   */
  public static void injectApplicationScope(CrosswordApplication instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  public static void injectEmailPublishSubject(CrosswordApplication instance,
      PublishSubject emailPublishSubject) {
    instance.emailPublishSubject = emailPublishSubject;
  }

  public static void injectEmbraceAbraAllocationsMapper(CrosswordApplication instance,
      EmbraceAbraAllocationsMapper embraceAbraAllocationsMapper) {
    instance.embraceAbraAllocationsMapper = embraceAbraAllocationsMapper;
  }

  public static void injectAbraFeatureFlagSource(CrosswordApplication instance,
      AbraFeatureFlagSource abraFeatureFlagSource) {
    instance.abraFeatureFlagSource = abraFeatureFlagSource;
  }

  public static void injectMetricsTracker(CrosswordApplication instance,
      MetricsTracker metricsTracker) {
    instance.metricsTracker = metricsTracker;
  }

  public static void injectMainThreadTracker(CrosswordApplication instance,
      MainThreadTracker mainThreadTracker) {
    instance.mainThreadTracker = mainThreadTracker;
  }

  /**
   * Accepts a raw Lazy, so the element type is unchecked. The field receives the wrapper itself,
   * and the monitor inside is created only when something calls get() on it, at most once when the
   * wrapper comes from DoubleCheck.lazy.
   */
  public static void injectMemoryUsageMonitor(CrosswordApplication instance,
      Lazy memoryUsageMonitor) {
    instance.memoryUsageMonitor = memoryUsageMonitor;
  }

  public static void injectPerformanceTrackerClient(CrosswordApplication instance,
      PerformanceTrackerClient performanceTrackerClient) {
    instance.performanceTrackerClient = performanceTrackerClient;
  }

  public static void injectAppLaunchPerformanceTracker(CrosswordApplication instance,
      AppLaunchPerformanceTracker appLaunchPerformanceTracker) {
    instance.appLaunchPerformanceTracker = appLaunchPerformanceTracker;
  }

  public static void injectEmbraceInitializer(CrosswordApplication instance,
      EmbraceInitializer embraceInitializer) {
    instance.embraceInitializer = embraceInitializer;
  }

  public static void injectPushManager(CrosswordApplication instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectNetworkStatus(CrosswordApplication instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectDeviceConfig(CrosswordApplication instance, DeviceConfig deviceConfig) {
    instance.deviceConfig = deviceConfig;
  }

  /**
   * The helper stored here already holds its own NetworkStatus and AnalyticsManager, the same
   * types the application receives through injectNetworkStatus and injectAnalyticsManager.
   */
  public static void injectAnalyticsNetworkPropertyHelper(CrosswordApplication instance,
      AnalyticsNetworkPropertyHelper analyticsNetworkPropertyHelper) {
    instance.analyticsNetworkPropertyHelper = analyticsNetworkPropertyHelper;
  }

  public static void injectSubauthClient(CrosswordApplication instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  public static void injectAppEntitlements(CrosswordApplication instance,
      AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  public static void injectAnalyticsManager(CrosswordApplication instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectOkHttpClient(CrosswordApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectMaintenanceModeObserver(CrosswordApplication instance,
      MaintenanceModeObserver maintenanceModeObserver) {
    instance.maintenanceModeObserver = maintenanceModeObserver;
  }

  /**
   * The dispatcher is stored as given; which thread it dispatches to is decided by the binding
   * that supplied it.
   */
  public static void injectMainDispatcher(CrosswordApplication instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  /**
   * The String goes into appType exactly as received, with no trimming or validation.
   */
  public static void injectAppType(CrosswordApplication instance, String appType) {
    instance.appType = appType;
  }

  public static void injectStatsRepository(CrosswordApplication instance,
      StatsRepository statsRepository) {
    instance.statsRepository = statsRepository;
  }

  public static void injectThemeHelper(CrosswordApplication instance, ThemeHelper themeHelper) {
    instance.themeHelper = themeHelper;
  }

  public static void injectSubauthAnalyticsHelper(CrosswordApplication instance,
      GamesSubauthAnalyticsHelper subauthAnalyticsHelper) {
    instance.subauthAnalyticsHelper = subauthAnalyticsHelper;
  }
}
