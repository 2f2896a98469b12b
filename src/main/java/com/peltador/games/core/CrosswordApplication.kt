/*
 * Sets up the app process once per launch. Hilt fills the injected fields first. onCreate then
 * times the base class start, starts Statsig, Firebase, image loading, login, analytics, deep
 * links, feature flags, saved settings, push and the maintenance and connectivity hooks. It
 * finishes by attaching process-lifecycle observers and launching long-lived coroutines into
 * applicationScope that keep the theme, the dark-mode event and the hybrid games' user config
 * current. The class also gives WorkManager a configuration built on the injected worker factory.
 */
package com.peltador.games.core

import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration as WorkConfiguration
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.peltador.android.external.fs3.filesystem.FileSystem
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.android.performancetrackerclient.event.MainThreadTracker
import com.peltador.android.performancetrackerclient.event.MetricsTracker
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.featureflagging.FeatureFlagProvider
import com.peltador.games.core.maintenance.MaintenanceLifecycleCallback
import com.peltador.games.core.maintenance.MaintenanceModeObserver
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.core.util.TrackingIdInitializer
import com.peltador.games.data.library.repositories.archive.connections.ConnectionsArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.strands.StrandsArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.archive.wordle.WordleArchiveSelectedDateRepository
import com.peltador.games.data.library.repositories.friendsmanagement.SortedFriendsListUseCase
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.strands.StrandsArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.progress.wordle.WordleArchivePuzzleProgressesUseCase
import com.peltador.games.data.library.repositories.theme.ThemePreferencesRepository
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.integrations.abra.AbraAllocationsMapper
import com.peltador.games.integrations.abra.AbraFeatureFlagSource
import com.peltador.games.integrations.ads.analytics.AdEventTracker
import com.peltador.games.integrations.analytics.AnalyticsManager
import com.peltador.games.integrations.analytics.appsflyer.AppsFlyerProxy
import com.peltador.games.integrations.analytics.base.AnalyticsProcessor
import com.peltador.games.integrations.et2.analyticslib.ET2Processor
import com.peltador.games.integrations.et2.compose.ApplicationPushEventSender
import com.peltador.games.integrations.et2.compose.DarkModeEventSender
import com.peltador.games.integrations.hybrid.ET2MilestoneListener
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.games.integrations.hybrid.SendEmail
import com.peltador.games.integrations.iterate.IterateInitializer
import com.peltador.games.integrations.purr.client.GamesPurrClient
import com.peltador.games.integrations.purr.client.PurrLoginManager
import com.peltador.games.integrations.push.analytics.PushAnalyticsConfigurator
import com.peltador.games.integrations.push.client.PushManager
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.statsig.CrosswordFamilyWeekFeatureFlagSource
import com.peltador.games.integrations.statsig.DuolingoAcquisitionFeatureFlagSource
import com.peltador.games.integrations.statsig.StatsigFeatureFlagSource
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import com.peltador.android.internal.common.coroutines.MainDispatcher

/**
 * The application of the current program (ReleaseAppCrosswordApplication's base): Hilt injects
 * these fields before onCreate runs, and onCreate starts the app-wide work.
 */
open class CrosswordApplication : CrosswordApplicationBase(), WorkConfiguration.Provider {

    /**
     * dagger.Lazy defers building the use case until its get() is first called, and later calls
     * return that same instance, so injecting this field costs nothing at start-up.
     */
    @Inject
    lateinit var sortedFriendsListUseCase: dagger.Lazy<SortedFriendsListUseCase>

    /** The scope that the start-up work (OnCreateLaunchAction) is launched into. */
    @Inject
    lateinit var applicationScope: CoroutineScope

    /**
     * The qualifier picks the main-thread dispatcher; initAnalytics switches to it before each
     * analytics directive is applied.
     */
    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: MainCoroutineDispatcher

    @Inject
    lateinit var abraAllocationsMapper: AbraAllocationsMapper

    @Inject
    lateinit var abraFeatureFlagSource: AbraFeatureFlagSource

    @Inject
    lateinit var adEventTracker: AdEventTracker

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    internal lateinit var analyticsNetworkPropertyHelper: AnalyticsNetworkPropertyHelper

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker

    @Inject
    lateinit var appThemeManager: AppThemeManager

    /**
     * Injected by the name "appVariant", so a binding with that exact name must exist in the graph
     * even though the field is called appType.
     */
    @Inject
    @Named("appVariant")
    lateinit var appType: String

    @Inject
    lateinit var applicationPushEventSender: ApplicationPushEventSender

    @Inject
    lateinit var appsFlyerProxy: AppsFlyerProxy

    @Inject
    lateinit var coilImageLoader: ImageLoader

    @Inject
    lateinit var connectionsArchivePuzzleProgressesUseCase: ConnectionsArchivePuzzleProgressesUseCase

    @Inject
    lateinit var connectionsArchiveSelectionDateRepository: ConnectionsArchiveSelectedDateRepository

    @Inject
    lateinit var crosswordFamilyWeekFeatureFlagSource: CrosswordFamilyWeekFeatureFlagSource

    @Inject
    lateinit var darkModeEventSender: DarkModeEventSender

    @Inject
    lateinit var deviceConfig: DeviceConfig

    @Inject
    lateinit var duolingoAcquisitionFeatureFlagSource: DuolingoAcquisitionFeatureFlagSource

    @Inject
    lateinit var emailPublishSubject: PublishSubject<SendEmail>

    @Inject
    lateinit var et2MilestoneListener: ET2MilestoneListener

    @Inject
    lateinit var et2Processor: ET2Processor

    /** The poison pill's config JSON, which the app publishes (PoisonPillModule). */
    @Inject
    lateinit var poisonPillConfig: MutableSharedFlow<String>

    /** The analytics processors that the modules provide (ET2's and AppsFlyer's). */
    @Inject
    lateinit var analyticsProcessors: Set<@JvmSuppressWildcards AnalyticsProcessor>

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var fileSystem: FileSystem

    @Inject
    lateinit var googleAgeSignalObserver: GoogleAgeSignalObserver

    @Inject
    lateinit var iterateInitializer: IterateInitializer

    @Inject
    lateinit var mainThreadTracker: MainThreadTracker

    @Inject
    lateinit var maintenanceModeObserver: MaintenanceModeObserver

    @Inject
    lateinit var metricsTracker: MetricsTracker

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var performanceTrackerClient: PerformanceTrackerClient

    @Inject
    lateinit var preferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var purrClient: GamesPurrClient

    @Inject
    lateinit var purrLoginManager: PurrLoginManager

    @Inject
    lateinit var pushAnalyticsConfigurator: PushAnalyticsConfigurator

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var pushSubscriptionManager: PushSubscriptionManager

    /**
     * A stream of push tokens injected by name. initAnalytics subscribes to it and hands each
     * emitted token to the analytics manager.
     */
    @Inject
    @Named("fcmToken")
    lateinit var pushTokenObservable: Observable<String>

    @Inject
    lateinit var sharedPreferences: AppPreferences

    @Inject
    lateinit var statsigFeatureFlagSource: StatsigFeatureFlagSource

    @Inject
    lateinit var statsigManager: StatsigManager

    @Inject
    lateinit var strandsArchivePuzzleProgressesUseCase: StrandsArchivePuzzleProgressesUseCase

    @Inject
    lateinit var strandsArchiveSelectedDateRepository: StrandsArchiveSelectedDateRepository

    @Inject
    lateinit var subauthAnalyticsHelper: GamesSubauthAnalyticsHelper

    @Inject
    lateinit var subauthClient: SubauthClient

    @Inject
    lateinit var subauthEntitlementClient: SubauthEntitlementClient

    @Inject
    lateinit var themePreferencesRepository: ThemePreferencesRepository

    @Inject
    lateinit var trackingIdInitializer: TrackingIdInitializer

    @Inject
    lateinit var wordleArchiveProgressUseCase: WordleArchivePuzzleProgressesUseCase

    @Inject
    lateinit var wordleArchiveSelectionDateRepository: WordleArchiveSelectedDateRepository

    /** WorkManager creates the app's workers through Hilt. */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Read when the object is constructed. This lifecycle covers the whole process rather than one
     * activity, so observers added in onCreate see the app as a whole start and stop.
     */
    private val processLifecycle = ProcessLifecycleOwner.get().lifecycle

    /**
     * A new configuration is built on every read, from whatever workerFactory holds. Reading it
     * before Hilt has injected the field throws, because the field is lateinit.
     */
    override val workManagerConfiguration: WorkConfiguration
        get() = WorkConfiguration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * Processors are registered before the directive flow is collected, so the first directive
     * PURR delivers already reaches every processor.
     */
    private fun initAnalytics() {
        subauthAnalyticsHelper.trackEvents()
        // The analytics manager's processors (ET2, AppsFlyer); the first PURR directive below starts them.
        analyticsProcessors.forEach(analyticsManager::addProcessor)

        // Collected in applicationScope, so the collection keeps running until that scope is
        // cancelled, and each directive is handled in arrival order.
        purrClient.directiveFlow
            .onEach { directive ->
                // Directive updates are applied on the main dispatcher.
                withContext(mainDispatcher) { analyticsManager.setDirective(directive) }
            }
            .launchIn(applicationScope)
        // Subscription and delivery both run on RxJava's IO scheduler, so setPushToken is called
        // off the main thread. An error ends the stream after being logged, and no later tokens
        // arrive.
        pushTokenObservable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe({
            analyticsManager.setPushToken(it)
        }, {
            // The throwable comes from Java as a platform type, and the safe call logs it only
            // when it is non-null.
            it?.let(NYTLogger::logThrowable)
        })
        // Receives the application itself, so whatever it configures is tied to the process and
        // not to an activity.
        pushAnalyticsConfigurator.configure(this)
    }

    /**
     * An AppsFlyer deep link that was found opens MainActivity on its value; other results are
     * only logged.
     */
    private fun initAppsFlyerDeepLinks() {
        // The callback is registered once per process. It runs for every deep-link lookup the SDK
        // completes, including ones that find nothing.
        AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
            val deepLinkValue = result.deepLink?.deepLinkValue
            // Only the FOUND status can start an activity. A FOUND result whose value is null
            // falls through silently, with no log and no navigation.
            if (result.status == com.appsflyer.deeplink.DeepLinkResult.Status.FOUND) {
                if (deepLinkValue != null) {
                    // The value is parsed as a URI and sent as ACTION_VIEW data. setClass makes
                    // the intent explicit, so it always lands in MainActivity and never in another
                    // app.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkValue))
                        .setClass(this, MainActivity::class.java)
                        // Starting an activity from the application context needs a new task.
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            } else {
                // For example, a NOT_FOUND result with no error logs "AppsFlyer deep link:
                // NOT_FOUND, error: None".
                NYTLogger.d("AppsFlyer deep link: ${result.status}, error: ${result.error ?: "None"}")
            }
        }
    }

    /**
     * Each saved setting is read and then written straight back, so whatever a setter does on a
     * write runs at every start, not only when a value changes.
     */
    private fun restoreSettings() {
        // Defaults are written only while the preferences are uninitialized, so a user's stored
        // choices survive later starts.
        if (!preferences.isInitialized) {
            preferences.restoreDefaults()
        }
        preferences.setShowProgressMilestones(preferences.showProgressMilestones())
        preferences.setShowOverlays(preferences.shouldShowOverlays())
    }

    /**
     * The listener is started before the sources are added. The four sources are appended in this
     * fixed order to a collection shared across the app, and onCreate runs once per process, so
     * each source is added once per process.
     */
    private fun initFeatureFlags() {
        featureFlagProvider.startListening()
        FeatureFlagCheckpoint.sources.add(abraFeatureFlagSource)
        FeatureFlagCheckpoint.sources.add(statsigFeatureFlagSource)
        FeatureFlagCheckpoint.sources.add(crosswordFamilyWeekFeatureFlagSource)
        FeatureFlagCheckpoint.sources.add(duolingoAcquisitionFeatureFlagSource)
    }

    /**
     * Sends the dark-mode analytics event for the current system theme; OnCreateLaunchAction
     * launches it on every process start or return to the foreground.
     */
    suspend fun sendDarkModeAnalytics() {
        // Only the night bits of uiMode are kept. For example, uiMode 0x21 (night yes plus normal
        // type) masked with 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES and sends true; 0x11
        // gives 0x10 and sends false.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        darkModeEventSender.send(nightMode == Configuration.UI_MODE_NIGHT_YES)
    }

    /***** Public functions start *****/

    fun trackInstallReferrer(referrer: String) {
        // The referrer is compared with a fixed string resource. Only an exact match writes
        // "instant-to-full" under "InstallType"; any other referrer leaves an existing value
        // untouched.
        val instantReferrer = getString(com.peltador.crossword.R.string.instant_app_referrer)
        if (instantReferrer == referrer) {
            sharedPreferences.putString("InstallType", "instant-to-full")
        }
    }

    override fun onCreate() {
        // Measures only the base class onCreate; the two reads straddle super.onCreate() so the
        // elapsed millis exclude everything initialized below. Example: reads of 1000 and 1180
        // record 180.
        val systemTime = System.currentTimeMillis()
        super.onCreate()
        val applicationTimeMillis = System.currentTimeMillis() - systemTime
        // The create duration is recorded before startTracking is called, so the tracker has that
        // figure when it begins measuring the rest of the launch.
        appLaunchPerformanceTracker.recordApplicationCreateDuration(applicationTimeMillis)
        appLaunchPerformanceTracker.startTracking()

        // Statsig was started early (ReleaseAppCrosswordApplication); the manager now follows the
        // app's user and lifecycle.
        (statsigManager as NYTStatsig).initialize()
        // The poison pill reads its config from Statsig's parameter (a local override included), now
        // and after each change.
        StatsigGamesParameterStore.poisonPillJsonConfigParameter().onEach(poisonPillConfig::emit).launchIn(applicationScope)

        // Firebase is initialized explicitly with this application's context before any code below
        // can use it.
        FirebaseApp.initializeApp(this)
        // The factory hands Coil the injected loader, so Coil's app-wide singleton is that same
        // configured instance rather than one Coil builds itself.
        SingletonImageLoader.setSafe { coilImageLoader }
        // Glide's loads (the puzzle overlays) go through the app's client.
        MyAppGlideModule.setOkHttpClient(okHttpClient)

        // Login starts before the tracking ID, analytics and flag setup that follow in this
        // sequence.
        purrLoginManager.start()
        trackingIdInitializer.initTrackingId()
        initAnalytics()
        initAppsFlyerDeepLinks()
        appsFlyerProxy.initSdk()
        initFeatureFlags()
        iterateInitializer.start()
        // Settings are restored before push registration and before the theme coroutine is
        // launched below.
        restoreSettings()
        pushManager.register()
        // The callback sees every activity created from here on, so the maintenance observer can
        // act on each screen the app opens.
        registerActivityLifecycleCallbacks(MaintenanceLifecycleCallback(maintenanceModeObserver))
        // Listens for the system connectivity broadcast; networkStatus is the receiver and updates
        // from each broadcast.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The overload that takes an export flag exists only from API 33 (TIRAMISU); older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkStatus, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(networkStatus, intentFilter)
        }

        // The theme follows the stored preference for as long as the process lives.
        applicationScope.launch { appThemeManager.initializeTheme() }
        // These observers are added after all the setup above. Each receives the process
        // lifecycle's current state and then every later process start and stop.
        processLifecycle.addObserver(metricsTracker)
        processLifecycle.addObserver(statsigManager)
        processLifecycle.addObserver(googleAgeSignalObserver)
        // Receives the scope and an action that wraps this application, which is what calls
        // sendDarkModeAnalytics.
        darkModeAnalyticsOnStartsOrForegrounded(applicationScope, OnCreateLaunchAction(this))
        // Builds the initial hybrid user config once (an anonymous user's too), so the hybrid games
        // have user state before the entitlements flow below first emits; then keeps it in sync on
        // every login or entitlements change.
        applicationScope.launch { GamesHybridManager.updateUserConfig(hybridUserConfig()) }
        // Each emission rebuilds the whole config from fresh client calls rather than patching one
        // field, so every hybrid update carries a consistent snapshot of login and subscription
        // state.
        appEntitlements.entitlementsFlow
            .onEach { GamesHybridManager.updateUserConfig(hybridUserConfig()) }
            .launchIn(applicationScope)
    }

    /** The user's state as the hybrid games read it; an empty entitlement set is passed on as null. */
    private suspend fun hybridUserConfig() = GamesHybridUserConfig(
        premium = subauthEntitlementClient.isSubscribedForGames(),
        linked = subauthClient.isLoggedIn(),
        trialsEligible = subauthEntitlementClient.getFreeTrialState() is FreeTrialState.Active,
        subscriberId = subauthClient.getSubscriberId(),
        tokenCookie = subauthClient.getNytSCookie(),
        entitlements = subauthEntitlementClient.entitlements.takeIf { it.isNotEmpty() },
    )
    /***** Public functions end *****/

    companion object
}
