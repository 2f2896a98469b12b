package com.peltador.games.core.activity

import com.peltador.games.integrations.abra.configs.NewGamesHomeAnimation
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.peltador.android.abra.AbraManager
import com.peltador.android.eventtracker.pagetracker.scope.launchET2Scope
import com.peltador.android.logging.NYTLogger
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.crossword.flow
import com.peltador.games.common.BadgesGameType
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.common.GameTypes
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.core.ArchiveType
import com.peltador.games.core.BonusDeepLinkResolver
import com.peltador.games.core.DeepLinkRouter
import com.peltador.games.core.di.IoThreadScheduler
import com.peltador.games.core.di.MainThreadScheduler
import com.peltador.games.core.ratings.HybridGamesInAppReviewController
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.data.library.database.dao.CrosswordProgressDao
import com.peltador.games.data.library.networking.toCrosswordType
import com.peltador.games.data.library.repositories.GameDataInitializer
import com.peltador.games.data.library.repositories.GamePreloaderRx
import com.peltador.games.data.library.repositories.GetLatestAvailablePuzzleDateUseCase
import com.peltador.games.data.library.repositories.labels.TabBadgeVisibilityRepository
import com.peltador.games.data.library.repositories.labels.TabType
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.utils.FirstRunModalGate
import com.peltador.games.data.library.utils.InitialAppStartChecker
import com.peltador.games.designsystem.components.GamesAlertDialog
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.features.comments.ViewingCommentsActivity
import com.peltador.games.features.home.components.OfflineBanner
import com.peltador.games.features.home.di.SplashModule
import com.peltador.games.features.home.di.SplashViewModel
import com.peltador.games.features.hybrid.components.base.HybridEvent
import com.peltador.games.features.hybrid.components.base.HybridEventPublisher
import com.peltador.games.features.hybrid.components.connectionsbot.ConnectionsBot
import com.peltador.games.features.hybrid.components.wordlebot.WordleBot
import com.peltador.games.features.hybrid.hybridView.HYBRID_BASE_URL
import com.peltador.games.features.welcomemoment.PuzzleWelcomeFragment
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.abra.AbraOverrideManager
import com.peltador.games.integrations.ads.managers.PreGameAdManager
import com.peltador.games.integrations.analytics.AnalyticsManager
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.navigation.NavigationInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.iterate.IterateSurveyReporter
import com.peltador.games.integrations.purr.client.GamesPurrClient
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler
import com.peltador.games.integrations.statsig.StatsigOverrideManager
import com.peltador.games.integrations.statsig.StatsigRefreshIntervalStore
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.core.compose.ComposeContentBottomSheet
import com.peltador.games.navigation.BonusPuzzleLauncher
import com.peltador.games.navigation.BonusRoute
import com.peltador.games.navigation.BonusRoutes
import com.peltador.games.navigation.FragmentDialogNavigator
import com.peltador.games.navigation.NavigationRoutesFactory
import com.peltador.games.navigation.ProductLandingLauncher
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.SubauthNavigator
import com.peltador.games.navigation.iterate.IterateSurveyType
import com.peltador.games.navigation.restoreRoute
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.subauth.ui.api.PurrUIClientAPI
import com.peltador.subauth.ui.purr.PurrUIManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: a Compose navigation graph that starts at "home", with its routes added by every
 * injected NavigationRoutesFactory, above the Games, Friends and Me tabs; deep links go through
 * DeepLinkRouter. On a first start the welcome screen (OnboardingFragment) shows over it once the
 * splash is done.
 */
@AndroidEntryPoint(BaseAppCompatActivity::class)
class MainActivity : Hilt_MainActivity(),
    DeepLinkRouter.DeepLinkActivity,
    ProductLandingLauncher,
    BonusPuzzleLauncher,
    ComposeContentBottomSheet.Navigator {

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var poisonPill: PoisonPill

    @Inject
    lateinit var postAuthOfferManager: PostAuthOfferManager

    @Inject
    lateinit var preGameAdManager: PreGameAdManager

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var purrUI: PurrUIClientAPI

    @Inject
    lateinit var purrUIClientAPI: PurrUIClientAPI

    @Inject
    lateinit var pushPermissionHandler: PushPermissionHandler

    /** The route factories that the navigation graph is built from. */
    @Inject
    lateinit var routes: Set<@JvmSuppressWildcards NavigationRoutesFactory>

    @Inject
    @NewGamesHomeAnimation
    lateinit var showNewHomeAnimations: Provider<Boolean>

    @Inject
    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var statsigManager: StatsigManager

    @Inject
    lateinit var statsigOverrideManager: StatsigOverrideManager

    @Inject
    lateinit var statsigRefreshIntervalStore: StatsigRefreshIntervalStore

    @Inject
    lateinit var subAuthCoreClientApi: SubauthCoreClientAPI

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var subauthNavigator: Provider<SubauthNavigator>

    @Inject
    lateinit var abraManager: AbraManager

    @Inject
    lateinit var abraOverrideManager: AbraOverrideManager

    @Inject
    lateinit var abraUpdateObservable: Observable<Boolean>

    @Inject
    lateinit var activePuzzleProgressUseCase: ActivePuzzleProgressesUseCase

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker

    @Inject
    lateinit var appThemeManager: AppThemeManager

    @Inject
    lateinit var badgeVisibilityRepository: TabBadgeVisibilityRepository

    @Inject
    lateinit var bonusDeepLinkResolver: BonusDeepLinkResolver

    @Inject
    lateinit var credentialManagerLifecycleObserver: CredentialManagerLifecycleObserver

    @Inject
    lateinit var crosswordProgressDao: CrosswordProgressDao

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    @Inject
    lateinit var duolingoLandingPageActivityLaunchHelper: DuolingoLandingPageActivityLaunchHelper

    @Inject
    lateinit var firstRunModalGate: FirstRunModalGate

    @Inject
    lateinit var gameDataInitializer: GameDataInitializer

    @Inject
    lateinit var gamePreloaderRx: GamePreloaderRx

    @Inject
    lateinit var gamesPurrClient: GamesPurrClient

    @Inject
    lateinit var getLatestAvailablePuzzleDateUseCase: GetLatestAvailablePuzzleDateUseCase

    @Inject
    lateinit var hybridGamesReviewController: HybridGamesInAppReviewController

    @Inject
    lateinit var initialAppStartChecker: InitialAppStartChecker

    @Inject
    @IoThreadScheduler
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var iterateSurveyReporter: IterateSurveyReporter

    @Inject
    @MainThreadScheduler
    lateinit var mainScheduler: Scheduler

    val viewModel: MainViewModel by viewModels()

    /** Set when the navigation graph is first composed; the route factories and deep links use it. */
    var navController: NavHostController? by mutableStateOf(null)

    /** Whether an Iterate survey is still to be shown; a survey deep link clears it. */
    var surveyPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate, or the system splash is not
        // handed over to this activity.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        SplashModule.Controller.handleSplash(
            activity = this,
            splashViewModel = splashViewModel,
            splash = splashScreen
        ) {
            // The splash stays up for at least 200 ms.
            delay(200)

            // Show onboarding on top of the content once the splash work is done
            if (isFirstTimeLaunching() && !supportFragmentManager.isStateSaved) {
                // This is guarded by isStateSaved because a fragment transaction after state is
                // saved would throw. In that case onboarding is skipped for this pass.
                supportFragmentManager
                    .beginTransaction()
                    .replace(android.R.id.content, OnboardingFragment(), "Onboarding_tag")
                    .commit()
            }
        }
        lifecycle.addObserver(credentialManagerLifecycleObserver)
        // The permission launcher is registered during onCreate. Activity result launchers must be
        // registered before the activity is started.
        lifecycleScope.launch { pushPermissionHandler.registerPermissionLauncher(this@MainActivity) }
        listenForCommentsLaunches()

        setContent {
            // The content follows the app's theme (Theme settings' choice), as the other screens do,
            // on the theme's surface, whose content colour its texts take.
            GamesThemeProvider(isSystemInDarkTheme()) {
                Surface {
                    AppContent(null)
                }
            }
        }
        if (savedInstanceState == null) {
            // The launch intent's link (a push or a link tapped while the app was closed) waits for
            // the navigation graph that the content makes, and is skipped while onboarding is due.
            val launchIntent = intent
            lifecycleScope.launch {
                snapshotFlow { navController }.filterNotNull().first()
                if (!isFirstTimeLaunching()) handleDeepLinkIntent(launchIntent)
            }
        }
        subscribeOnboardingActions()
    }

    private fun subscribeOnboardingActions() {
        supportFragmentManager.setFragmentResultListener("onboarding_key", this) { _, bundle ->
            // The onboarding fragment is removed whatever the result, before the result is handled.
            supportFragmentManager.findFragmentByTag("Onboarding_tag")?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            lifecycleScope.launch {
                when {
                    bundle.containsKey("onboarding_login") -> OnboardingLoginHandler(this@MainActivity, bundle)()
                    bundle.containsKey("onboarding_register") -> OnboardingRegisterHandler(this@MainActivity, bundle)()
                }
            }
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
            else -> !crosswordProgressDao.hasSolvedAnyPuzzle()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.data != null) {
            NYTLogger.d("onNewIntent with url: ${intent.data}")
        }
        handleDeepLinkIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; later calls after the first launch are handled by the tracker.
        appLaunchPerformanceTracker.endAppLaunch()
    }

    override fun onDestroy() {
        gamePreloaderRx.destroy()
        super.onDestroy()
    }

    /**
     * A hybrid page's comments button publishes a launch-comments event; the comments screen opens
     * on that page's asset, with no particular comment.
     */
    private fun listenForCommentsLaunches() {
        lifecycleScope.launch {
            HybridEventPublisher.events.filterIsInstance<HybridEvent.LaunchCommentsEvent>().collect { event ->
                val intent = Intent(this@MainActivity, ViewingCommentsActivity::class.java)
                intent.putExtra("ARG_SCREEN_ROUTE", "comments")
                intent.putExtra("ARG_GAME_TYPE", event.gameType)
                intent.putExtra("com.peltador.android.comments.extra.ASSET_URI", event.assetUri)
                intent.putExtra("ARG_TOTAL_COMMENTS", event.totalComments)
                intent.putExtra("com.peltador.android.comments.extra.COMMENT_ID", 0L)
                startActivity(intent)
            }
        }
    }

    private fun handleDeepLinkIntent(intent: Intent) {
        deepLinkRouter.handleIntent(intent, this)
    }

    /***** Navigation that DeepLinkRouter asks for *****/

    /**
     * Shows the welcome moment of [puzzle] over the current screen; unless [match] allows back
     * navigation, the graph first returns to home. Only a puzzle id can be shown.
     */
    fun openPuzzleWelcome(
        puzzle: PuzzleReference?,
        launchSource: PuzzleWelcomeLaunchSource,
        match: Boolean,
        collectionId: String?,
        bonusVariant: BonusGameVariant.CrosswordVariant?,
    ) {
        val puzzleId = puzzle as? PuzzleReference.Id ?: return
        if (!match) {
            navController?.restoreRoute("home")
        }
        lifecycleScope.launch {
            // The view model needs the puzzle's type, which only the game data names.
            val gameData = gameDataInitializer.ensureGameDataAvailable(puzzleId)
                .onFailure { NYTLogger.error(it, "Failed to open welcome moment screen") }
                .getOrNull() ?: return@launch
            val adCrosswordType = gameData.publishType!!.toCrosswordType()
            val fragment = PuzzleWelcomeFragment.newInstance(puzzleId, launchSource)
            fragment.requireArguments().putString("collectionId", collectionId)
            fragment.requireArguments().putSerializable("bonusVariant", bonusVariant)
            fragment.requireArguments().putSerializable("adCrosswordType", adCrosswordType)
            fragment.requireArguments().putSerializable("crosswordType", bonusVariant?.crosswordType ?: adCrosswordType)
            fragment.show(supportFragmentManager, "PuzzleWelcomeFragment")
        }
    }

    /** Opens the archive sheet of [type] over home. */
    fun openArchive(type: ArchiveType) {
        val route = when (type) {
            ArchiveType.DAILY -> Routes.archiveRoute(CrosswordType.DAILY)
            ArchiveType.WORDLE -> "wordle-archive"
            ArchiveType.CONNECTIONS -> "connections-archive"
            ArchiveType.STRANDS -> "strands-archive"
        }
        navController?.navigate(route) { popUpTo("home") { inclusive = false } }
    }

    /** A route that a bottom sheet (ComposeContentBottomSheet) chose. */
    override fun navigateTo(route: String) {
        navController?.navigate(route)
    }

    fun openMe() {
        navController?.restoreRoute("me")
    }

    /** Opens the trophy case over the Me tab, on the badges of [gameType] when it is given. */
    fun openTrophyCase(gameType: BadgesGameType?) {
        navController?.restoreRoute("me")
        navController?.navigate(gameType?.let { Routes.Badges.route(it) } ?: "trophyCase")
    }

    /**
     * Opens the subscription landing page for a user without a subscription. The "product_landing"
     * route's deep link (nytxwd://subscribe) comes back here, so this opens the page itself.
     */
    fun openSubscribe() {
        lifecycleScope.launch {
            if (!appEntitlements.isSubscribed()) {
                startActivity(productLandingActivityLaunchHelper.createIntent(this@MainActivity))
            }
        }
    }

    /** Opens the bot page of [game] on the puzzle of [path] (today's when null). */
    fun openGameBot(path: ArchivePath?, game: GameTypes, fromCarousel: Boolean) {
        when (game) {
            GameTypes.WORDLE -> WordleBot.launch(this, WORDLE_BOT_URL, path, freeAccess = fromCarousel)
            GameTypes.CONNECTIONS -> ConnectionsBot.launch(this, CONNECTIONS_BOT_URL, path, freeAccess = fromCarousel)
            else -> NYTLogger.warn("No game bot for $game")
        }
    }

    fun openHybridGame(game: SupportedHybridGame, referringSourceData: GamesReferringSourceData?) {
        GamesHybridHostActivity.launchGame(
            context = this,
            supportedHybridGame = game,
            referringSourceData = referringSourceData
        )
    }

    /** A friend's invitation code: the friends tab opens on the invitation to accept. */
    fun openCrosswordCode(code: String) {
        navController?.navigate("friend_invitation?inviteCode=$code")
    }

    fun openGamesHub() {
        navController?.navigate("bonus") { popUpTo("home") { inclusive = false } }
    }

    /**
     * Opens the bonus puzzle that [path] (the part after "games/bonus") names; a path that names
     * none opens the bonus hub.
     */
    fun openBonusRoute(path: String?) {
        when (val route = path?.let { BonusRoutes.parseBonusRoute("games/bonus/" + it.trim('/')) }) {
            is BonusRoute.Crossword -> openPuzzleWelcome(
                PuzzleReference.Id(route.puzzleId),
                PuzzleWelcomeLaunchSource.BONUS_HUB,
                match = true,
                collectionId = null,
                bonusVariant = route.variant
            )
            is BonusRoute.Hybrid -> GamesHybridHostActivity.launchWithOverrideUrl(
                this, "$HYBRID_BASE_URL/${BonusRoutes.toPath(route)}", false
            )
            null -> openGamesHub()
        }
    }

    /**
     * A bonus hub puzzle: a locked one ([showSubscribe]) opens the subscription page instead; a
     * crossword opens its welcome moment, any other game the hybrid host on the puzzle's page.
     */
    override fun launchBonusPuzzle(route: BonusRoute, variants: BonusVariants, showSubscribe: Boolean) {
        if (showSubscribe) return openSubscribe()
        when (route) {
            is BonusRoute.Crossword -> openPuzzleWelcome(
                PuzzleReference.Id(route.puzzleId),
                if (variants.starter) PuzzleWelcomeLaunchSource.BONUS_STARTER else PuzzleWelcomeLaunchSource.BONUS_HUB,
                match = true,
                collectionId = null,
                bonusVariant = route.variant
            )
            is BonusRoute.Hybrid -> GamesHybridHostActivity.launchWithOverrideUrl(
                this, "$HYBRID_BASE_URL/${BonusRoutes.toPath(route)}", variants.starter
            )
        }
    }

    fun navigateToSurvey(navigable: IterateSurveyType.Navigable) {
        when (navigable) {
            IterateSurveyType.ReturnFromPacks -> iterateSurveyReporter.promptReturnFromPacksSurvey(supportFragmentManager)
            IterateSurveyType.ReturnFromArchive -> iterateSurveyReporter.promptReturnFromArchiveSurvey(supportFragmentManager)
            IterateSurveyType.OpenTrophyCase -> iterateSurveyReporter.promptOpenTrophyCaseSurvey(supportFragmentManager)
            IterateSurveyType.OpenBadgeDetail -> iterateSurveyReporter.promptOpenBadgeDetailSurvey(supportFragmentManager)
            IterateSurveyType.OpenSponsoredCollectionHub -> iterateSurveyReporter.promptOpenSponsoredCollectionHubSurvey(supportFragmentManager)
            IterateSurveyType.ReturnFromSponsoredCollectionHub -> iterateSurveyReporter.promptReturnFromSponsoredCollectionHubSurvey(supportFragmentManager, null)
            IterateSurveyType.ReturnFromBonusPuzzle -> iterateSurveyReporter.promptReturnFromBonusPuzzleSurvey(supportFragmentManager, null)
            else -> Unit
        }
    }

    /**
     * A survey link that names the game the user came back from (a hybrid game opens it as it
     * closes): the return-to-games-tab survey, with that game as its referral.
     */
    fun openSurveyReferral(buttonContentPath: String, title: String) {
        iterateSurveyReporter.promptReturnToGamesTabSurvey(supportFragmentManager, buttonContentPath, title)
    }

    @Composable
    fun AppContent(modifier: Modifier?) {
        // The login route's navigator and the dialog-fragment one (the account settings, friends and
        // archive sheets).
        navController = rememberNavController(subauthNavigator.get(), remember { FragmentDialogNavigator(this, supportFragmentManager) })
        screenContent()
    }

    /**
     * The screen: the ET2 page scope, the privacy (PURR) UI, then the navigation graph.
     */
    @Composable
    fun screenContent() {
        launchET2Scope(this) {}
        (purrUI as PurrUIManager).render {}
        (purrUI as PurrUIManager).renderDefault()
        MainNavHost()
    }

    @Composable
    private fun MainNavHost() {
        val controller = navController!!
        Column {
            NavHost(controller, startDestination = "home", modifier = Modifier.weight(1f)) {
                // Route factories add their routes to the builder in set order.
                for (factory in routes) {
                    factory.addRoutes(this, controller)
                }
            }
            GamesBottomNavigationBar(controller)
        }
        if (viewModel.active.value) {
            // One callback serves both confirm and dismiss.
            val close = { viewModel.active.value = false }
            GamesAlertDialog(
                stringResource(R.string.external_purchase_confirmed_title),
                stringResource(R.string.external_purchase_confirmed_message),
                stringResource(R.string.external_purchase_confirmed_ok),
                close,
                close
            )
        }
        if (viewModel.puzzleLoadError.value) {
            GamesAlertDialog(
                stringResource(R.string.puzzle_load_error_title),
                stringResource(R.string.puzzle_load_error_message),
                stringResource(R.string.ok),
                viewModel::onPuzzleLoadErrorConfirmed,
                viewModel::onPuzzleLoadErrorDismissed
            )
        }
    }

    /**
     * The tab bar: Games, Friends and Me, each opening its route as the root of the graph. The tab
     * of the back stack's root is selected and, once shown, loses its badge; the offline banner
     * shows above the tabs while the device is offline.
     */
    @Composable
    private fun GamesBottomNavigationBar(controller: NavHostController) {
        val backStack by controller.currentBackStack.collectAsState()
        val rootRoute = backStack.firstOrNull { it.destination !is NavGraph }?.destination?.route?.substringBefore('?')
        val selected = TabType.entries.firstOrNull { it.route == rootRoute } ?: TabType.GAMES
        val regiId = subauthClient.regiId
        val badgedTabs by remember(regiId) { badgeVisibilityRepository.badgedTabsFlow(regiId) }.collectAsState(emptySet())
        val online by remember { networkStatus.flow() }.collectAsState(networkStatus.isConnected())
        LaunchedEffect(regiId, selected) { badgeVisibilityRepository.setTabShown(regiId, selected) }
        Column {
            AnimatedVisibility(!online) {
                OfflineBanner()
            }
            BottomNavigation {
                for (tab in TabType.entries) {
                    val label = stringResource(tab.labelRes)
                    BottomNavigationItem(
                        selected = tab == selected,
                        onClick = { if (tab != selected) switchTab(selected, tab) },
                        icon = {
                            BadgedBox(badge = { if (tab in badgedTabs) Badge() }) {
                                Icon(painterResource(tab.iconRes), contentDescription = null)
                            }
                        },
                        label = { Text(label) },
                    )
                }
            }
        }
    }

    /**
     * Opens [to]'s route as the only entry of the graph, reports the tab change, and prompts the
     * survey of the tab opened, with the tab left as the game.
     */
    private fun switchTab(from: TabType, to: TabType) {
        navController?.restoreRoute(to.route)
        val pageMeta = pageMetaHolder.pageMeta ?: ET2PageMeta.fromActivity(this)
        analyticsEventObserver.send(NavigationInteraction.fromTabName(pageMeta, to.name))
        val game = from.name.lowercase(Locale.ROOT)
        when (to) {
            TabType.GAMES -> iterateSurveyReporter.promptReturnToGamesTabSurvey(supportFragmentManager, game, "")
            TabType.FRIENDS -> iterateSurveyReporter.promptOpenFriendsTabSurvey(supportFragmentManager, game, "")
            TabType.ME -> iterateSurveyReporter.promptOpenMeTabSurvey(supportFragmentManager, game, "")
        }
    }

    private val TabType.route
        get() = when (this) {
            TabType.GAMES -> "home"
            TabType.FRIENDS -> "friends"
            TabType.ME -> "me"
        }

    private val TabType.labelRes
        get() = when (this) {
            TabType.GAMES -> R.string.tab_games
            TabType.FRIENDS -> R.string.tab_friends
            TabType.ME -> R.string.tab_me
        }

    private val TabType.iconRes
        get() = when (this) {
            TabType.GAMES -> R.drawable.tab_games
            TabType.FRIENDS -> R.drawable.tab_friends
            TabType.ME -> R.drawable.tab_me
        }

    companion object {
        private const val WORDLE_BOT_URL = "https://www.publisher.example/interactive/2022/upshot/wordle-bot.html"
        private const val CONNECTIONS_BOT_URL = "https://www.publisher.example/interactive/2024/upshot/connections-bot.html"
    }
}
