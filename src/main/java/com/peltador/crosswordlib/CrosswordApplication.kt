package com.peltador.crosswordlib

import android.content.ComponentCallbacks2
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.peltador.android.embrace.EmbraceInitializer
import com.peltador.android.external.fs3.filesystem.FileSystem
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.PerformanceTrackerClient
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.android.performancetrackerclient.event.MainThreadTracker
import com.peltador.android.performancetrackerclient.event.MetricsTracker
import com.peltador.android.performancetrackerclient.monitor.MemoryUsageMonitor
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.base.utils.DeviceConfig
import com.peltador.crossword.data.library.repositories.stats.StatsRepository
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.integrations.abra.AbraFeatureFlagSource
import com.peltador.crossword.integrations.abra.EmbraceAbraAllocationsMapper
import com.peltador.crossword.integrations.analytics.AnalyticsManager
import com.peltador.crossword.integrations.iterate.IterateInitializer
import com.peltador.crossword.integrations.purr.client.GamesPurrClient
import com.peltador.crossword.integrations.purr.client.PurrLoginManager
import com.peltador.crossword.integrations.push.client.PushManager
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.GamesSubauthAnalyticsHelper
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider
import com.peltador.crosswordlib.maintenance.MaintenanceLifecycleCallback
import com.peltador.crosswordlib.maintenance.MaintenanceModeObserver
import com.peltador.crosswordlib.util.ThemeHelper
import com.peltador.crosswordlib.util.TrackingIdInitializer
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.xwords.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.SendEmail

import io.embrace.android.embracesdk.Embrace
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asObservable

import okhttp3.OkHttpClient

open class CrosswordApplication : CrosswordApplicationBase() {

    @Inject
    lateinit var mainThreadTracker: MainThreadTracker

    @Inject
    lateinit var purrClient: GamesPurrClient

    @Inject
    lateinit var subauthAnalyticsHelper: GamesSubauthAnalyticsHelper

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var iterateInitializer: IterateInitializer

    @Inject
    lateinit var statsRepository: StatsRepository

    @Inject
    lateinit var streakManager: StreakManager

    @Inject
    lateinit var preferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var pushManager: PushManager

    @Inject
    lateinit var deviceConfig: DeviceConfig

    @Inject
    lateinit var appType: String

    @Inject
    lateinit var trackingIdInitializer: TrackingIdInitializer

    @Inject
    lateinit var sharedPreferences: AppPreferences

    @Inject
    lateinit var pushTokenObservable: Observable<String>

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var embraceAbraAllocationsMapper: EmbraceAbraAllocationsMapper

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var themeHelper: ThemeHelper

    @Inject
    lateinit var performanceTrackerClient: PerformanceTrackerClient

    @Inject
    lateinit var embraceInitializer: EmbraceInitializer

    @Inject
    lateinit var analyticsNetworkPropertyHelper: AnalyticsNetworkPropertyHelper

    @Inject
    lateinit var emailPublishSubject: PublishSubject<SendEmail>

    @Inject
    lateinit var abraFeatureFlagSource: AbraFeatureFlagSource

    @Inject
    lateinit var memoryUsageMonitor: dagger.Lazy<MemoryUsageMonitor>

    @Inject
    lateinit var metricsTracker: MetricsTracker

    @Inject
    lateinit var maintenanceModeObserver: MaintenanceModeObserver

    @Inject
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker

    @Inject
    lateinit var fileSystem: FileSystem

    @Inject
    lateinit var purrLoginManager: PurrLoginManager

    private var disposables: CompositeDisposable = CompositeDisposable()

    private val processLifecycle = ProcessLifecycleOwner.get().lifecycle

    private fun initAnalytics() {
        subauthAnalyticsHelper.trackEvents()

        purrClient.directiveFlow
            .onEach { directive ->
                directive?.let {
                    // Directive updates are applied on the main dispatcher; null directives are
                    // skipped.
                    withContext(mainDispatcher) { analyticsManager.setDirective(it) }
                }
            }
            .launchIn(applicationScope)
        // Push-token work is kept off the main thread. Errors are logged, and the stream does not
        // resubscribe after an error.
        pushTokenObservable.N(Schedulers.c()).h0(Schedulers.c()).subscribe({
            analyticsManager.setPushToken(it)
        }, {
            it?.let(NYTLogger::logException)
        })
    }

    private fun enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    private fun initGlide() {
        MyAppGlideModule.sharedClient = okHttpClient
    }

    private fun initIterate() {
        iterateInitializer.start()
    }

    /**
     * distinctUntilChanged avoids reloading when the same entitlements are emitted again; only
     * logged-in states trigger a load.
     */
    private fun loadStatsAndStreaks() {
        appEntitlements.entitlementsFlow
            .distinctUntilChanged()
            .filter { it.isLoggedIn() }
            .onEach {
                // Both loads run in parallel, and each catches its own failure so one failing load
                // does not cancel the other. coroutineScope makes onEach wait for both before the
                // next emission is handled.
                coroutineScope {
                    val loadStreakJob = launch { runCatching { streakManager.loadVerticalStreakInfo() }.onFailure { NYTLogger.logException(it) } }
                    val loadStats = launch { runCatching { statsRepository.loadDailyStats() }.onFailure { NYTLogger.logException(it) } }
                    loadStreakJob.join()
                    loadStats.join()
                }
            }
            .launchIn(applicationScope)
    }

    private fun restoreSettings() {
        // Defaults are written only on the first run, so the user's saved settings are never
        // overwritten.
        if (!preferences.isInitialized) {
            preferences.restoreDefaults()
        }
        // Each value is written back through its setter, which stores the value the getter
        // currently resolves.
        preferences.setShowProgressMilestones(preferences.showProgressMilestones())
        preferences.setShowOverlays(preferences.shouldShowOverlays())
    }

    private fun initFeatureFlags() {
        featureFlagProvider.startListening()
        FeatureFlagCheckpoint.addFeatureFlagSource(abraFeatureFlagSource)
    }

    private fun registerMemoryCallbacks() {
        registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onTrimMemory(level: Int) {
                // The monitor is a dagger.Lazy, so it is created on the first trim callback, not
                // at startup. The level argument is ignored.
                memoryUsageMonitor.get().trackUsage()
            }

            override fun onConfigurationChanged(newConfig: Configuration) {
            }

            override fun onLowMemory() {
            }
        })
    }

    /**
     * Open so subclasses can replace or skip Embrace setup. Each allocation pair becomes a session
     * property, with false as the third argument to addSessionProperty.
     */
    protected open fun initEmbrace() {
        embraceInitializer.initialize()
        val embrace = Embrace.getInstance()
        embraceAbraAllocationsMapper.getAllocations().forEach { (flagName, variantName) ->
            embrace.addSessionProperty(flagName, variantName, false)
        }
    }

    /***** Public functions start *****/

    fun trackInstallReferrer(referrer: String) {
        val instantReferrer = getString(com.peltador.crosswordlib.R.string.instant_app_referrer)
        // The referrer is compared with the instant-app referrer string; on a match the install is
        // recorded as instant-to-full. Otherwise nothing is written.
        if (instantReferrer == referrer) {
            sharedPreferences.putString("InstallType", "instant-to-full")
        }
    }

    override fun onCreate() {
        // Measures only the base class onCreate (where injection presumably happens); the two
        // reads straddle super.onCreate() so the elapsed millis exclude everything initialized
        // below. Example: reads of 1000 and 1180 record 180.
        val systemTime = System.currentTimeMillis()
        // Injected fields are used right after this call, so nothing that touches a lateinit
        // property may move above it.
        super.onCreate()
        val applicationTimeMillis = System.currentTimeMillis() - systemTime
        appLaunchPerformanceTracker.recordApplicationCreateDuration(applicationTimeMillis)
        appLaunchPerformanceTracker.startTracking()

        registerActivityLifecycleCallbacks(MaintenanceLifecycleCallback(maintenanceModeObserver))

        FirebaseApp.p(this)

        initGlide()
        // Embrace is initialized before Crashlytics, analytics and feature flags so that session
        // properties and later startup work fall inside its session.
        initEmbrace()
        enableCrashlytics()
        purrLoginManager.start()
        trackingIdInitializer.initialize()
        initAnalytics()
        initFeatureFlags()
        initIterate()
        applicationScope.launch {
            runCatching {
                streakManager.loadStreakInfoForCurrentYear()
            }.onFailure {
                NYTLogger.logException(it)
            }
        }
        loadStatsAndStreaks()
        restoreSettings()
        pushManager.register()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // API 33 and later require an explicit exported or not-exported flag when registering a
        // receiver dynamically; older levels use the two-argument overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(networkStatus, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(networkStatus, intentFilter)
        }

        themeHelper.applyTheme()
        registerMemoryCallbacks()
        processLifecycle.a(metricsTracker)
        // Builds the initial hybrid config once from direct subauth calls, so the hybrid layer has
        // user state before the entitlements flow below first emits. A failure inside this launch
        // is not caught here.
        applicationScope.launch {
            val regiId = subauthClient.regiID()
            val nytSCookie = subauthClient.fetchSubscriptionState()
            val email = subauthClient.fetchEntitlements().email
            val isSubscribed = appEntitlements.isSubscribed()
            // Logged-in state is derived from a non-empty regi ID rather than from entitlements.
            val isLoggedIn = regiId.isNotEmpty()
            // An empty entitlement set is passed on as null, matching the mapping in the flow
            // below.
            val entitlements = subauthClient.fetchEntitlementSet().takeIf { it.isNotEmpty() }

            val config = GamesHybridUserConfig(
                isSubscribed = isSubscribed,
                isLoggedIn = isLoggedIn,
                regiId = regiId,
                nytSCookie = nytSCookie,
                email = email,
                entitlements = entitlements
            )
            GamesHybridManager.updateUserConfig(config)
        }

        // Keeps the hybrid config in sync on every entitlements emission. The subscription is held
        // in disposables so it can be disposed together with the others.
        val disposable = appEntitlements.entitlementsFlow.asObservable()
            .map {
                GamesHybridUserConfig(
                    isSubscribed = it.isSubscribed(),
                    isLoggedIn = it.isLoggedIn(),
                    regiId = it.getRegiId(),
                    nytSCookie = it.getNytSCookie(),
                    email = it.getEmail(),
                    entitlements = it.getEntitlements()?.takeIf { entitlements -> entitlements.isNotEmpty() }
                )
            }
            .subscribe(
                { config ->
                    GamesHybridManager.updateUserConfig(config)
                },
                {
                    // The error is logged without the throwable, and the stream ends after its
                    // first error.
                    NYTLogger.e("Error occurred updating games hybrid configs")
                }
            )
        disposables.b(disposable)
    }
    /***** Public functions end *****/

    companion object
}
