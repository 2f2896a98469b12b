package com.peltador.crosswordlib.activity

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.navigation.NavigationInteraction
import com.peltador.android.abra.AbraManager
import com.peltador.android.compliance.purr.ui.PurrUIClientAPI
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.base.impl.Store
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.subauth.user.models.AssistedLoginStatus
import com.peltador.android.subauth.user.util.OneTapLifecycleObserver
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.PuzzleReference
import com.peltador.crossword.base.LeaderboardContainerActivity
import com.peltador.crossword.base.RefreshableView
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.networking.models.games.PuzzleItems
import com.peltador.crossword.data.library.networking.models.games.PuzzleListRequest
import com.peltador.crossword.data.library.repositories.GameDataInitializer
import com.peltador.crossword.data.library.repositories.GamePreloaderRx
import com.peltador.crossword.data.library.repositories.progress.ActivePuzzleProgressesUseCase
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.crossword.integrations.abra.AbraOverrideManager
import com.peltador.crossword.integrations.analytics.AnalyticsManager
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.iterate.IterateSurveyReporter
import com.peltador.crossword.integrations.purr.client.GamesPurrClient
import com.peltador.crossword.integrations.push.ui.permissions.PushPermissionHandler
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.navigation.Routes
import com.peltador.crossword.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.crosswordlib.DeepLinkRouter
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.compose.ComposeContentBottomSheet
import com.peltador.crosswordlib.databinding.ActivityMainBinding
import com.peltador.crosswordlib.view.MainScreenAdapter
import com.peltador.crosswordlib.view.MainScreenTabs
import com.peltador.crosswordlib.view.TabsPerformancePageChangeListener
import com.peltador.crosswordlib.view.allTabs
import com.peltador.crosswords.features.home.di.SplashModule
import com.peltador.crosswords.features.home.di.SplashViewModel
import com.peltador.xwords.hybrid.utils.ArchivePath
import dagger.hilt.android.AndroidEntryPoint
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.annotation.StartupActivity
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@AndroidEntryPoint
@StartupActivity
class MainActivity : Hilt_MainActivity(),
    TabSwitcher,
    RefreshableView,
    DeepLinkRouter.DeepLinkActivity,
    LeaderboardContainerActivity,
    ComposeContentBottomSheet.Navigator,
    ET2View {
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    lateinit var abraManager: AbraManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var mainScheduler: Scheduler

    @Inject
    lateinit var abraUpdateObservable: Observable<Boolean>

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var purrUI: PurrUIClientAPI

    @Inject
    lateinit var purrUIClientAPI: PurrUIClientAPI

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var abraOverrideManager: AbraOverrideManager

    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var gameDataInitializer: GameDataInitializer

    @Inject
    lateinit var gamePreloaderRx: GamePreloaderRx

    @Inject
    lateinit var puzzleItemsStore: Store<PuzzleItems, BarCode>

    private var lastSelectedTab: String? = null

    @Inject
    lateinit var adapter: MainScreenAdapter

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var showNewHomeAnimations: Provider<Boolean>

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var smartLockLifecycleObserver: SmartLockLifecycleObserver

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var poisonPill: PoisonPill

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var oneTapLifecycleObserver: OneTapLifecycleObserver

    private lateinit var tabs: Array<MainScreenTabs>

    private val mainHandler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()
    private var selectedTabName: String = ""

    @Inject
    lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker

    @Inject
    lateinit var iterateSurveyReporter: IterateSurveyReporter

    private lateinit var viewPager: ViewPager2

    @Inject
    lateinit var performancePageChangeListener: TabsPerformancePageChangeListener

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    private var isTabletLandscape = false
    private var savedStateReady: Boolean = false

    override fun showLeaderboard(date: LocalDate) {
        val result = bundleOf("dateKey" to date)
        supportFragmentManager.setFragmentResult("dateRequestKey", result)
        // Page index 3 is fixed to match the leaderboard's position in the tab order. The date
        // reaches the page as a fragment result under "dateRequestKey".
        binding.viewPager.setCurrentItem(3, false)
        adapter.navigate("leaderboard")
    }

    override fun getPageMeta(): ET2PageMeta =
        ET2PageMeta.getDefaultPageMeta(this).also { pageMetaHolder.setPageMeta(it) }

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var postAuthOfferManager: PostAuthOfferManager

    private var clearLeaderboardReferral = false

    @Inject
    lateinit var activePuzzleProgressUseCase: ActivePuzzleProgressesUseCase

    @Inject
    lateinit var gameStateDao: GameStateDao

    @Inject
    lateinit var gamesPurrClient: GamesPurrClient

    @Inject
    lateinit var pushPermissionHandler: PushPermissionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate, or the system splash is not
        // handed over to this activity.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        SplashModule.Controller.handleSplash(
            activity = this,
            splashViewModel = splashViewModel,
            splashScreen = splashScreen
        ) {
            // The splash stays up for at least 200 ms. Startup then gets up to 200 ms more. A
            // timeout or other failure is only logged, and the onboarding check below still runs.
            delay(200)
            runCatching {
                withTimeout(200) {
                    splashViewModel.awaitAppStartup(this@MainActivity)
                }
            }.onFailure { NYTLogger.e(it) }

            // Show onboarding on top of the content once the splash work is done
            if (isFirstTimeLaunching() && !supportFragmentManager.isStateSaved) {
                // This is guarded by isStateSaved because a fragment transaction after state is
                // saved would throw. In that case onboarding is skipped for this pass.
                supportFragmentManager
                    .beginTransaction()
                    .replace(android.R.id.content, OnboardingFragment(), "Onboarding_tag")
                    .l()
            }
        }

        // Both branches mark saved state ready. The referral flag is restored only when the key
        // was written; otherwise it stays false.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("IS_TO_CLEAR_LEADERBOARD_REFERRAL")) {
                clearLeaderboardReferral =
                    savedInstanceState.getBoolean("IS_TO_CLEAR_LEADERBOARD_REFERRAL")
            }
            savedStateReady = true
        } else {
            savedStateReady = true
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabs = allTabs
        trackPrivacyConfigUpdates()
        setupTcfPrivacyUI()
        // Computed from the current configuration before the orientation is locked below. It
        // reflects how the device was held at creation.
        isTabletLandscape =
            resources.getBoolean(R.bool.d) &&
                resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        // Whenever this resource flag is true, the activity is forced to portrait.
        if (resources.getBoolean(R.bool.d)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The permission launcher is registered during onCreate. Activity result launchers must be
        // registered before the activity is started.
        registerPushNotificationPermission()
        configureTabs()
        persistFreeGames()

        handleSmartLock()
        handleDeepLinkIntents(intent)
        registerOnboardingListener()
        listenForHybridComponentLaunches()

        promptPushPermissions()

        poisonPill.checkPoisonPill(this, firebaseRemoteConfig.getString("android_poisonPilling"))
    }

    private fun handleDeepLinkIntents(intent: Intent) {
        lifecycleScope.launch {
            // Deep links are ignored while onboarding is due. The mini-puzzle extras are checked
            // only when the router did not consume the intent.
            if (!isFirstTimeLaunching() && !deepLinkRouter.handleDeepLink(intent, this@MainActivity)) {
                handleMiniPuzzleIntent(intent)
            }
        }
    }

    private fun handleSmartLock() {
        lifecycleScope.launch {
            // Assisted login is skipped during a first launch and when offline.
            if (isFirstTimeLaunching() || !networkStatus.isConnected()) return@launch

            lifecycle.addObserver(smartLockLifecycleObserver)
            // Waiting for the login status runs in its own coroutine, so it never holds up the
            // outer launch.
            lifecycleScope.launch {
                handleAssistedLoginStatus(smartLockLifecycleObserver.awaitLoginStatus())
            }
        }
    }

    private suspend fun handleAssistedLoginStatus(assistedLoginStatus: AssistedLoginStatus?) {
        // A null status is neither reported nor acted on.
        if (assistedLoginStatus == null) return

        subauthClient.reportAssistedLoginStatus(assistedLoginStatus)

        // Only these two outcomes fall back to One Tap. Every other status ends here.
        when (assistedLoginStatus) {
            is AssistedLoginStatus.FailedRunCheck, is AssistedLoginStatus.SmartLockFailed -> {
                launchOneTap()
            }
            else -> { /* no-op */
            }
        }
    }

    private suspend fun launchOneTap() {
        when (val oneTapStatus = oneTapLifecycleObserver.awaitLoginStatus()) {
            is AssistedLoginStatus.LoginSuccess -> {
                NYTLogger.i("Success logging in with one tap")
            }
            is AssistedLoginStatus.LoginFailed -> NYTLogger.e("Failed one tap login")
            is AssistedLoginStatus.OneTapFailed -> NYTLogger.e("Failed to read from one tap")
            is AssistedLoginStatus.FailedRunCheck -> NYTLogger.i("One tap has already run for this version")
            is AssistedLoginStatus.LoginCancelled -> NYTLogger.i("User cancelled one tap")
            is AssistedLoginStatus.SmartLockFailed -> {
                NYTLogger.e("Smart lock failure during one tap. Shouldn't happen")
            }
            else -> Unit
        }
    }

    private fun listenForHybridComponentLaunches() {
        lifecycleScope.launch {
            HybridEventPublisher.events.collect { complication ->
                GamesHybridHostActivity.routeHybridLaunch(this@MainActivity, complication)
            }
        }
    }

    private fun loadData(crosswordType: CrosswordType) {
        // The request is built on the injected IO dispatcher because it suspends to read the regi
        // ID. The store fetch then runs on the IO scheduler.
        val puzzleListRequest = rxObservable<BarCode>(ioDispatcher) {
            send(createBarCodeRequest(crosswordType))
        }
            .subscribeOn(Schedulers.io())
            .flatMap {
                puzzleItemsStore
                    .fetch(it)
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The timestamp is written on each successful emission only. An error leaves
                    // it unchanged, so the monthly check in onResume can trigger the load again.
                    crosswordPuzzlePreferences.setFreshPuzzleByMonthTimeStamp(
                        Instant.from(ZonedDateTime.now()).toEpochMilli()
                    )
                    NYTLogger.d("onNext()")
                },
                { throwable ->
                    NYTLogger.e(throwable)
                },
                {
                    NYTLogger.d("onCompleted()")
                }
            )
        // Subscriptions are kept here so that onDestroy can dispose of them with the activity.
        disposables.add(puzzleListRequest)
    }

    private fun persistFreeGames() {
        gamePreloaderRx.persistFreeGamesIfNeeded(
            resources.getStringArray(R.array.d),
            packageName,
            resources
        )
    }

    private fun configureTabs() {
        val tabContainer = findViewById<TabLayout>(R.id.g3)
        addTabsToLayout(tabContainer)

        viewPager = findViewById(R.id.d2)
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // recreate fragments.
        viewPager.offscreenPageLimit = tabs.size
        // Swiping is disabled, so pages change only through the tabs or through code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // This keeps the tab strip in step when the page is changed from code, for
                    // example by showLeaderboard.
                    tabContainer.selectTab(tabContainer.getTabAt(position))
                }
            }
        )
        binding.viewPager.registerOnPageChangeCallback(performancePageChangeListener)

        if (showNewHomeAnimations.get()) {
            lifecycle.addObserver(TabsObserver(splashViewModel.firstLaunch, this))
        }

        binding.appTabs.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // tab.position indexes into tabs. This relies on addTabsToLayout adding them
                    // in the same order.
                    val tabName = tabs[tab.position]
                    val shouldRefreshFragment = tabName.isRefreshOnDisplay
                    binding.viewPager.setCurrentItem(tab.position)
                    lastSelectedTab = tabName.name

                    navigateToTab(tabName.name)
                    if (tabName == MainScreenTabs.GAMES) {
                        handleIterateSurvey(
                            IterateSurveyType.ReturnToGamesTab(
                                referralPage = "",
                                referralGame = selectedTabName.lowercase(Locale.ROOT)
                            )
                        )
                    }

                    // The newly selected position gets pauseFragmentAt, and the unselected one
                    // gets resumeFragmentAt in onTabUnselected. Tabs marked isRefreshOnDisplay are
                    // then refreshed.
                    adapter.pauseFragmentAt(tab.position)
                    if (shouldRefreshFragment) {
                        adapter.refreshFragmentAt(tab.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // TabLayout calls onTabUnselected before onTabSelected. selectedTabName
                    // therefore holds the tab being left, and the analytics and survey in
                    // onTabSelected report it as the game.
                    selectedTabName = tabs[tab.position].name
                    adapter.resumeFragmentAt(tab.position)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // no-op
                }
            }
        )
    }

    private fun navigateToTab(tabName: String) {
        when (tabName) {
            "GAMES" -> {
                analyticsEventObserver.send(
                    NavigationInteraction.ReturnToGamesTab(
                        page = getPageMeta(),
                        game = selectedTabName
                    )
                )
            }

            "LEADERBOARD" -> {
                analyticsEventObserver.send(
                    NavigationInteraction.OpenLeaderboardTab(
                        page = getPageMeta(),
                        game = selectedTabName
                    )
                )
            }
        }
    }

    override fun clearLeaderboardReferrer() {
        clearLeaderboardReferral = true
    }

    private fun addTabsToLayout(tabContainer: TabLayout) {
        tabs.forEach {
            tabContainer.addTab(
                tabContainer
                    .newTab()
                    .setCustomView(R.layout.k)
                    .setText(getString(it.titleRes))
                    .setIcon(ContextCompat.getDrawable(this, it.iconRes))
            )
        }
    }

    override fun showWelcomeMoment(
        puzzle: PuzzleReference,
        puzzleWelcomeLaunchSource: PuzzleWelcomeLaunchSource,
        newFragment: Boolean
    ) {
        lifecycleScope.launch {
            showWelcomeMomentScreen(
                puzzleWelcomeLaunchSource,
                context = this@MainActivity,
                puzzle,
                newFragment
            )
        }
    }

    override fun showSubscribeScreen() {
        lifecycleScope.launch {
            if (!appEntitlements.isSubscribed()) {
                startActivity(
                    productLandingActivityLaunchHelper.createIntent(
                        this@MainActivity,
                        ProductLandingReferringSource.DEEP_LINK
                    )
                )
            }
        }
    }

    private fun setupTcfPrivacyUI() {
        lifecycleScope.launch {
            val showTcfBanner = withContext(Dispatchers.Default) {
                purrUIClientAPI.shouldShowTCF(this@MainActivity)
            }
            updateTcfUiVisibility(showTcfBanner)
        }
    }

    private suspend fun createBarCodeRequest(crosswordType: CrosswordType): BarCode {
        // The range covers the whole current month. In a 30-day month the request runs from day 01
        // to day 30, both formatted yyyy-MM-dd. The type is the lowercase enum name, such as
        // "daily" or "mini".
        val dateTime = LocalDateTime.now().withDayOfMonth(1)
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
        val startDate = fmt.format(dateTime)
        val endDate = fmt.format(dateTime.withDayOfMonth(dateTime.toLocalDate().lengthOfMonth()))
        val type = crosswordType.name.lowercase(Locale.US)

        // The request is serialized to JSON to form the barcode key. Requests for the same type,
        // user and month therefore map to the same store entry.
        return subauthClient.regiID()
            .let { regiId -> PuzzleListRequest(type, regiId, startDate, endDate) }
            .let { request -> BarCode(PuzzleListRequest.barcodeName(), gson.toJson(request)) }
    }

    private fun registerOnboardingListener() {
        supportFragmentManager.setFragmentResultListener(
            "onboarding_key",
            this
        ) { _, bundle ->
            handleOnboardingResult(bundle)
        }
    }

    /**
     * Order matters, and the first match wins. An explicit forceLaunchOB extra comes first, then
     * the pending-onboarding flag, then the already-shown flag, then the subscription. Only then
     * does it fall back to whether any puzzle has been solved.
     */
    private suspend fun isFirstTimeLaunching(): Boolean {
        return when {
            // The extra's value is used as-is, so passing false suppresses onboarding even for a
            // new user.
            intent.hasExtra("forceLaunchOB") -> intent.getBooleanExtra(
                "forceLaunchOB",
                false
            )
            crosswordPuzzlePreferences.shouldShowOnboarding() -> true
            crosswordPuzzlePreferences.hasShownOnboarding() -> false
            appEntitlements.isSubscribed() -> false
            else -> !gameStateDao.hasSolvedAnyPuzzle()
        }
    }

    private fun handleOnboardingResult(bundle: Bundle) {
        when {
            bundle.containsKey("onboarding_login") -> {
                lifecycleScope.launch { onboardingLogin(this@MainActivity, bundle) }
            }
            bundle.containsKey("onboarding_register") -> {
                lifecycleScope.launch { onboardingRegister(this@MainActivity, bundle) }
            }
        }

        // The onboarding fragment is removed whatever the result. It is also removed when neither
        // login nor register was chosen.
        val fragment = supportFragmentManager.findFragmentByTag(
            "Onboarding_tag"
        )
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).j()
        }
    }

    private fun trackPrivacyConfigUpdates() {
        lifecycleScope.launch {
            // Every privacy state emission re-runs the TCF check. The banner tracks consent
            // changes while the activity lives.
            gamesPurrClient.purrStateFlow.collect {
                setupTcfPrivacyUI()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.data != null) {
            NYTLogger.d("onNewIntent with url: ${intent.data}")
        }

        analyticsManager.trackIntent(this, intent)
        lifecycleScope.launch {
            handleDeepLinkIntents(intent)
        }
    }

    private fun endAppStartupTracking() {
        appLaunchPerformanceTracker.endAppLaunch()
        Embrace.getInstance().endAppStartup()
    }

    override fun onResume() {
        super.onResume()

        subauthClient.onActivityResumed(this)

        // Both the daily and the mini lists are fetched for the current month whenever the
        // preference says they are stale.
        if (crosswordPuzzlePreferences.shouldLoadFreshPuzzleByMonth()) {
            loadData(CrosswordType.DAILY)
            loadData(CrosswordType.MINI)
        }

        // Runs on every resume. Later calls after the first launch are handled by the trackers
        // themselves.
        endAppStartupTracking()

        handleIterateSurvey(IterateSurveyType.OpenGamesTab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This persists the cleared-referral state, so getLeaderboardReferrer keeps returning null
        // after recreation.
        outState.putBoolean("IS_TO_CLEAR_LEADERBOARD_REFERRAL", clearLeaderboardReferral)
    }

    override fun onDestroy() {
        // The listener is unregistered before super.onDestroy, while binding is still usable.
        binding.viewPager.unregisterOnPageChangeCallback(performancePageChangeListener)
        disposables.f()
        gamePreloaderRx.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        poisonPill.onActivityResult(requestCode, resultCode, this)
        when (requestCode) {
            // 7834 marks puzzles launched from the home welcome flow, and 7832 marks every other
            // puzzle launch, including the mini. Both dismiss the welcome moment dialog.
            7832,
            7834, -> {
                (
                    supportFragmentManager.findFragmentByTag("PUZZLE_WELCOME_MOMENT") as?
                        DialogFragment
                    )?.j3()
                // A survey with referral is shown only for home launches that returned a referring
                // source.
                if (requestCode == 7834) {
                    data?.getStringExtra("EXTRA_XWD_REFERRING_SOURCE")?.let {
                        handleIterateSurvey(
                            IterateSurveyType.ReturnToGamesTab(
                                referralPage = it,
                                referralGame = it
                            )
                        )
                    }
                }
                // The refresh is posted with a 600 ms delay rather than run immediately on return.
                mainHandler.postDelayed({ refresh() }, 600L)
            }
            7777 -> {
                mainHandler.postDelayed({ refresh() }, 600L)
            }
            7833 -> {
                data?.getStringExtra("EXTRA_HYBRID_REFERRING_SOURCE")?.let {
                    handleIterateSurvey(
                        IterateSurveyType.ReturnToGamesTab(
                            referralPage = it,
                            referralGame = it
                        )
                    )
                }
            }
        }
    }

    override fun launchPuzzle(puzzle: PuzzleReference, puzzleWelcomeLaunchSource: PuzzleWelcomeLaunchSource) {
        val options =
            if (supportFragmentManager.findFragmentByTag("PUZZLE_WELCOME_MOMENT") != null) {
                ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                ActivityOptions.makeBasic()
            }

        // The request code encodes the launch source. onActivityResult relies on this to decide
        // whether to show the referral survey.
        val requestCode = when (puzzleWelcomeLaunchSource) {
            PuzzleWelcomeLaunchSource.HOME ->
                7834
            else ->
                7832
        }

        startActivityForResult(
            GameActivity.createIntent(this, puzzle),
            requestCode,
            options.toBundle()
        )
    }

    private fun updateTcfUiVisibility(show: Boolean) {
        val privacyContainer = binding.composeView

        if (show) {
            privacyContainer.visibility = View.VISIBLE
            privacyContainer.setContent {
                GamesTheme {
                    renderContent()
                }
            }
        } else {
            privacyContainer.visibility = View.GONE
            // Content is cleared as well as hidden, so the banner's composition does not stay
            // alive while it is gone.
            privacyContainer.setContent {} // clear compose content
        }
    }

    private fun promptPushPermissions() {
        lifecycleScope.launch {
            // wait until the splash state passes the filter
            splashViewModel.firstLaunch
                .filter { it }
                .first()

            // Permission is requested only after the first-launch flag turns true, and only for
            // users who have solved at least one puzzle.
            if (gameStateDao.hasSolvedAnyPuzzle()) {
                pushPermissionHandler.requestPermission(this@MainActivity)
            }

            // The grant state is read again each time the lifecycle reaches STARTED. Errors are
            // logged and do not cancel the launch.
            flow {
                emit(pushPermissionHandler.isPermissionGranted(this@MainActivity))
            }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .distinctUntilChanged { old, new -> old == new }
                .catch { throwable ->
                    NYTLogger.e(throwable)
                }.launchIn(this)
        }
    }

    private fun registerPushNotificationPermission() {
        lifecycleScope.launch {
            pushPermissionHandler.registerPermissionLauncher(this@MainActivity)
        }
    }

    private fun handleMiniPuzzleIntent(intent: Intent) {
        val isMiniLaunch = intent.getBooleanExtra("launchMini", false)
        // -1 means no date was passed, and it becomes a null Instant.
        val puzzleDate = intent.getLongExtra("miniPuzzleDate", -1)
            .takeIf { it != -1L }
            ?.let { Instant.ofEpochMilli(it) }

        if (isMiniLaunch) {
            startActivityForResult(
                buildMiniPuzzleIntent(puzzleDate),
                7832
            )
        }
    }

    private fun buildMiniPuzzleIntent(puzzleDate: Instant?): Intent {
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The date is taken in UTC, so the epoch millis map to the same calendar day on every
        // device.
        val targetDate = puzzleDate?.atOffset(ZoneOffset.ofHours(0))
            ?.toLocalDate()
            ?.format(dateTimeFormatter)

        var intent = targetDate
            ?.let { date ->
                GameActivity.createIntent(
                    this,
                    date,
                    CrosswordType.MINI
                )
            }

        // When no date is given, the puzzle screen is opened without a specific date or type.
        if (intent == null) {
            intent = GameActivity.createIntent(this)
        }

        return intent
    }

    override fun openDailyArchive() {
        navigate(
            Routes.archiveRoute(
                crosswordType = CrosswordType.DAILY
            )
        )
    }

    override fun openDailyPacks() {
        navigate(
            Routes.packsRoute(
                crosswordType = CrosswordType.DAILY
            )
        )
    }

    override fun getLeaderboardReferrer(): String? {
        // Once cleared, the referrer stays null for the rest of this activity's life, even though
        // the intent still carries it.
        return if (clearLeaderboardReferral) null else {
            intent.getStringExtra("LEADERBOARD_REFERRER")
        }
    }

    override fun refresh() {
        adapter.refreshAllFragments()
    }

    override fun navigate(route: String) {
        NYTLogger.d("Navigating to $route")
        adapter.navigate(route)
    }

    override fun showIterateSurvey(data: IterateSurveyType.Navigable) {
        handleIterateSurvey(data)
    }

    /**
     * The overrides are applied and the manager re-initialized before the task is cleared. The
     * fresh MainActivity then starts with the new values.
     */
    override fun applyAbraOverrides(uri: Uri) {
        abraOverrideManager.applyOverrides(uri)
        abraManager.initializeManager()
        finishAffinity()
        startActivity(Intent(this, MainActivity::class.java))
    }

    fun handleIterateSurvey(surveyType: IterateSurveyType) {
        when (surveyType) {
            is IterateSurveyType.ReturnToGamesTab -> {
                iterateSurveyReporter.showSurveyWithReferral(
                    supportFragmentManager,
                    surveyType.referralPage,
                    surveyType.referralGame
                )
            }
            IterateSurveyType.OpenGamesTab -> {
                iterateSurveyReporter.showSurvey(supportFragmentManager)
            }
            IterateSurveyType.ReturnFromPacks -> {
                iterateSurveyReporter.hideSurvey(supportFragmentManager)
            }
            IterateSurveyType.ReturnFromArchive -> {
                iterateSurveyReporter.showIntro(supportFragmentManager)
            }
            else -> Unit
        }
    }

    override fun openSpellingBee(puzzleReference: ArchivePath) {
        GamesHybridHostActivity.start(this, GamesHybridHostActivity.SupportedHybridGame.SPELLING_BEE, puzzleReference)
    }

    override fun openWordle(puzzleReference: ArchivePath) {
        GamesHybridHostActivity.start(this, GamesHybridHostActivity.SupportedHybridGame.WORDLE, puzzleReference)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        fun createMiniIntent(context: Context, miniPuzzleUtcMillis: Long?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("launchMini", true)
                putExtra("miniPuzzleDate", miniPuzzleUtcMillis)
            }
        }
    }
}
