/*
 * Hosts one hybrid game screen by choosing a game or debug fragment from the launch intent and
 * placing it in the hybrid container, or forwarding the link to MainActivity when there is nothing
 * to host. Values read from the intent are resolved lazily and cached, then drive fragment
 * selection in onCreate, the referral name in sourceName and the return deep link in
 * finishWithDeepLink. Ad targeting, experiment allocations and an optional Statsig config are
 * pushed to GamesHybridManager in applyHybridConfig, which runs at creation and again on each
 * configuration change. The companion object builds the launch intents: a game URI with optional
 * date and puzzle-path query values, or an override_url extra for the debug path.
 */
package com.peltador.games.core.activity

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import com.peltador.games.integrations.hybrid.view.BaseGamesHybridHostActivity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.core.targeting.override.AdOverridePreferencesImpl
import com.peltador.android.ads.hybrid.targeting.HybridAdTargeting
import com.peltador.android.hybrid.HybridStatsigConfig
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.android.logging.NYTLogger
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.poisonpill.PoisonPillActivityMarker
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.common.RumSessionIdProvider
import com.peltador.games.common.SupportedHybridGame
import com.peltador.games.common.buildVariantKey
import com.peltador.games.core.ratings.HybridGamesInAppReviewController
import com.peltador.games.core.util.ActivityLayouts
import com.peltador.games.core.util.AppThemeManager
import com.peltador.games.core.util.email.AbraAllocationsProvider
import com.peltador.games.core.util.email.SkuProvider
import com.peltador.games.features.hybrid.components.connectionsBotFlags
import com.peltador.games.features.hybrid.components.connectionsbot.ConnectionsBot
import com.peltador.games.features.hybrid.components.wordleBotFlags
import com.peltador.games.features.hybrid.components.wordlebot.WordleBot
import com.peltador.games.features.hybrid.games.connections.ConnectionsErrorFragment
import com.peltador.games.features.hybrid.games.connections.ConnectionsWithConnectionsBotFragment
import com.peltador.games.features.hybrid.games.debug.DebugHybridFragment
import com.peltador.games.features.hybrid.games.letterboxed.LetterBoxedErrorFragment
import com.peltador.games.features.hybrid.games.letterboxed.LetterBoxedHybridFragment
import com.peltador.games.features.hybrid.games.pips.PipsErrorFragment
import com.peltador.games.features.hybrid.games.pips.PipsHybridFragment
import com.peltador.games.features.hybrid.games.spellingbee.SpellingBeeErrorFragment
import com.peltador.games.features.hybrid.games.spellingbee.SpellingBeeHybridFragment
import com.peltador.games.features.hybrid.games.strands.StrandsErrorFragment
import com.peltador.games.features.hybrid.games.strands.StrandsHybridFragment
import com.peltador.games.features.hybrid.games.sudoku.SudokuErrorFragment
import com.peltador.games.features.hybrid.games.sudoku.SudokuHybridFragment
import com.peltador.games.features.hybrid.games.tiles.TilesErrorFragment
import com.peltador.games.features.hybrid.games.tiles.TilesHybridFragment
import com.peltador.games.features.hybrid.games.wordle.WordleCreateAndPlayHybridFragment
import com.peltador.games.features.hybrid.games.wordle.WordleErrorFragment
import com.peltador.games.features.hybrid.games.wordle.WordleWithWordlebotHybridFragment
import com.peltador.games.features.hybrid.utils.toHybridStatsigConfig
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.HybridGameDataProvider
import com.peltador.games.integrations.hybrid.IterateReferralNameProvider
import com.peltador.games.integrations.hybrid.bridgecommands.ShareCommandListener
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.view.BaseErrorPage
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import com.peltador.games.integrations.hybrid.view.SubscribeFlow
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import com.peltador.games.integrations.iterate.IterateDeepLinks
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.GamesSubauthClientImpl
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import com.peltador.games.navigation.BonusRoute
import com.peltador.games.navigation.iterate.IterateSurveyType
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.GamesHybridHostIntentExtractor

/**
 * Activity whose injected members come through the Hilt-generated base named in the annotation;
 * they are only usable once super.onCreate has run, so code that reads them must not run earlier.
 */
@AndroidEntryPoint(BaseGamesHybridHostActivity::class)
class GamesHybridHostActivity : Hilt_GamesHybridHostActivity(), ShareCommandListener,
    PoisonPillActivityMarker {

    var gameDataProvider: HybridGameDataProvider? = null

    @Inject
    lateinit var skuProvider: SkuProvider

    @Inject
    lateinit var abraManager: AbraManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var rumSessionIdProvider: RumSessionIdProvider

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var statsigManager: StatsigManager

    @Inject
    lateinit var appThemeManager: AppThemeManager

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var authEventPublisher: HybridAuthEventPublisher

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var abraAllocationsProvider: AbraAllocationsProvider

    @Inject
    lateinit var adOverrides: AdOverridePreferencesImpl

    @Inject
    lateinit var poisonPill: PoisonPill

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var ploRegiOfferManager: PostAuthOfferManager

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var screenshotEventProvider: ScreenshotEventProvider

    @Inject
    lateinit var hybridGamesReviewController: HybridGamesInAppReviewController

    @Inject
    lateinit var hybridAdTargeting: HybridAdTargeting

    @Inject
    lateinit var sendEmail: EmailEventHandler

    /**
     * Each lazy property below asks GamesHybridHostIntentExtractor for one value, using its own
     * selector number, and casts the result; the value is computed on first read and then cached
     * for the life of this activity instance.
     */
    val supportedGame: SupportedHybridGame? by lazy {
        GamesHybridHostIntentExtractor(this, 0).invoke() as SupportedHybridGame?
    }
    private val bonusRoute: BonusRoute.Hybrid? by lazy {
        GamesHybridHostIntentExtractor(this, 1).invoke() as BonusRoute.Hybrid?
    }
    /**
     * Cast to a non-null Boolean, so the extractor must return a real Boolean for this selector or
     * the first read throws.
     */
    private val bonusVariantFlag: Boolean by lazy {
        GamesHybridHostIntentExtractor(this, 2).invoke() as Boolean
    }
    val archivePath: ArchivePath? by lazy {
        GamesHybridHostIntentExtractor(this, 3).invoke() as ArchivePath?
    }
    private val puzzlePath: String? by lazy {
        GamesHybridHostIntentExtractor(this, 4).invoke() as String?
    }
    val overrideUrl: String? by lazy {
        GamesHybridHostIntentExtractor(this, 5).invoke() as String?
    }
    private val bonusIsStarter: Boolean by lazy {
        GamesHybridHostIntentExtractor(this, 6).invoke() as Boolean
    }

    /**
     * Built at construction, before injection, so both lambdas read subauthClient only when they
     * are invoked; neither may run before onCreate has injected the fields.
     */
    val subscribeFlow: SubscribeFlow = SubscribeFlow(
        this,
        {
            ((subauthClient as SubauthRxJavaClientImpl).gamesSubauthClient as GamesSubauthClientImpl)
                .subauth
                .login(this, true, null)
        },
        { (subauthClient as SubauthRxJavaClientImpl).isAdvertisingIdEnabled() },
    )

    /**
     * Either just closes this screen or closes it and reopens the app on an Iterate survey deep
     * link, depending on bonusIsStarter.
     */
    fun finishWithDeepLink() {
        finish()

        // When the bonus puzzle was opened as the starter, no deep link is sent and the activity
        // only finishes.
        if (!bonusIsStarter) {
            // sourceName is read after finish(); finish only schedules destruction, so the hosted
            // fragment can still be found in the container here.
            val deepLinkUri = IterateDeepLinks.buildUri(
                sourceName,
                if (bonusRoute != null)
                    IterateSurveyType.ReturnFromBonusPuzzle
                else
                    null
            )

            // setPackage keeps the VIEW intent inside this app, and CLEAR_TOP with SINGLE_TOP
            // reuses an existing instance of the target activity instead of stacking a new one.
            val newIntent = Intent().apply {
                action = Intent.ACTION_VIEW
                setPackage(packageName)
                this.data = deepLinkUri
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            startActivity(newIntent)
        }
    }

    /**
     * Forwards each result to the poison pill after the normal fragment dispatch in super has run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (poisonPill as PoisonPillImpl).handleActivityResult(requestCode, resultCode, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // portrait_only is read again because the resource value can differ per configuration;
        // true locks portrait, false leaves the orientation to the system.
        requestedOrientation =
            if (resources.getBoolean(R.bool.portrait_only)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        // Recomputes the ad viewport from the new screen width and republishes the whole hybrid
        // config.
        applyHybridConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Registered before super.onCreate because fragments restored from saved state are
        // attached inside super.onCreate; a listener added later would miss them.
        supportFragmentManager.addFragmentOnAttachListener(HybridFragmentAttachListener(this))
        super.onCreate(savedInstanceState)

        // Reading supportedGame here triggers its lazy extraction; onCreate does no more setup on
        // this path, so no config is applied and no review controller is attached.
        if (supportedGame == null && intent.getStringExtra("override_url").isNullOrEmpty()) {
            // Nothing to host here: hand the link over to MainActivity instead.
            val mainActivityIntent = Intent(Intent.ACTION_VIEW, intent.data)
                .setClass(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainActivityIntent)
            finish()
            return
        }

        // Persisted only when the intent has a data URI, so storedDataUri may still return a URI
        // written by an earlier launch.
        intent.data?.toString()?.let { appPreferences.putString("games_hybrid_host_data_uri", it) }

        // Coroutines on lifecycle.coroutineScope are cancelled when this activity is destroyed, so
        // the theme, auth and screenshot observers end with it.
        lifecycle.coroutineScope.launch { observeAppTheme() }
        enableEdgeToEdge()

        ActivityLayouts.setupEdgeToEdge(this, R.id.hybrid_container, false)

        // Runs before any game fragment is added in this method, so the config is already in
        // GamesHybridManager at that point.
        applyHybridConfig()
        lifecycle.coroutineScope.launch { observeAuthEvents() }
        lifecycle.coroutineScope.launch { observeScreenshots() }

        // After recreation the restored fragment already fills the container, so this block is
        // skipped and no second fragment is added.
        if (supportFragmentManager.findFragmentById(R.id.hybrid_container) == null) {
            val gameFragment: Fragment
            val overrideUrlExtra = intent.getStringExtra("override_url")
            // The extra is read directly from the intent here rather than through the overrideUrl
            // property.
            if (overrideUrlExtra.isNullOrEmpty()) {
                // While offline the game fragment is still built, but the error page is shown.
                when (supportedGame!!) {
                    // Reaching this when is only possible with supportedGame non-null, because the
                    // null case without an override URL returned earlier; the !! relies on that.
                    SupportedHybridGame.SPELLING_BEE -> {
                        if (networkStatus.isConnected()) {
                            val path = archivePath
                            gameFragment = SpellingBeeHybridFragment()
                                .also { fragment ->
                                    if (path != null) {
                                        // The archive path goes in as a Serializable under
                                        // ARG_ARCHIVE_PATH only when present; with no path the
                                        // fragment gets no arguments bundle at all.
                                        fragment.arguments =
                                            Bundle().apply { putSerializable("ARG_ARCHIVE_PATH", path) }
                                    }
                                }
                        } else {
                            val path = archivePath
                            SpellingBeeHybridFragment()
                                .also { fragment ->
                                    if (path != null) {
                                        fragment.arguments =
                                            Bundle().apply { putSerializable("ARG_ARCHIVE_PATH", path) }
                                    }
                                }
                            gameFragment =
                                BaseErrorPage.create(ErrorType.OFFLINE, SpellingBeeErrorFragment::class.java)
                        }
                    }
                    // FORCE_WORDLEBOT defaults to false, so wordleBotFlags are passed only after
                    // the preference has been set to true; otherwise the list is empty.
                    SupportedHybridGame.WORDLE -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = WordleWithWordlebotHybridFragment.newInstance(
                                archivePath,
                                if (appPreferences.sharedPreferences.getBoolean(
                                        "FORCE_WORDLEBOT",
                                        false
                                    )
                                ) wordleBotFlags else emptyList(),
                                overrideUrl
                            )
                        } else {
                            WordleWithWordlebotHybridFragment.newInstance(
                                archivePath,
                                if (appPreferences.sharedPreferences.getBoolean(
                                        "FORCE_WORDLEBOT",
                                        false
                                    )
                                ) wordleBotFlags else emptyList(),
                                overrideUrl
                            )
                            gameFragment =
                                BaseErrorPage.create(ErrorType.OFFLINE, WordleErrorFragment::class.java)
                        }
                    }
                    // Uses puzzlePath, not archivePath, and passes it under PUZZLE_PATH_ARG only
                    // when non-null; the offline page reuses the Wordle error fragment class.
                    SupportedHybridGame.WORDLE_CREATE_AND_PLAY -> {
                        if (networkStatus.isConnected()) {
                            val path = puzzlePath
                            gameFragment = WordleCreateAndPlayHybridFragment()
                                .also { fragment ->
                                    if (path != null) fragment.arguments = bundleOf("PUZZLE_PATH_ARG" to path)
                                }
                        } else {
                            val path = puzzlePath
                            WordleCreateAndPlayHybridFragment()
                                .also { fragment ->
                                    if (path != null) fragment.arguments = bundleOf("PUZZLE_PATH_ARG" to path)
                                }
                            gameFragment =
                                BaseErrorPage.create(ErrorType.OFFLINE, WordleErrorFragment::class.java)
                        }
                    }
                    // From here on the offline page comes from ErrorPage.create, while the
                    // branches above use BaseErrorPage.create.
                    SupportedHybridGame.SUDOKU -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = SudokuHybridFragment()
                        } else {
                            SudokuHybridFragment()
                            gameFragment =
                                ErrorPage.create(ErrorType.OFFLINE, SudokuErrorFragment::class.java)
                        }
                    }
                    SupportedHybridGame.TILES -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = TilesHybridFragment()
                        } else {
                            TilesHybridFragment()
                            gameFragment =
                                ErrorPage.create(ErrorType.OFFLINE, TilesErrorFragment::class.java)
                        }
                    }
                    SupportedHybridGame.LETTER_BOXED -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = LetterBoxedHybridFragment()
                        } else {
                            LetterBoxedHybridFragment()
                            gameFragment =
                                ErrorPage.create(ErrorType.OFFLINE, LetterBoxedErrorFragment::class.java)
                        }
                    }
                    // Unlike Wordle, FORCE_CONNECTIONSBOT defaults to true, so connectionsBotFlags
                    // are passed unless the preference was explicitly stored as false.
                    SupportedHybridGame.CONNECTIONS -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = ConnectionsWithConnectionsBotFragment.newInstance(
                                archivePath,
                                if (appPreferences.sharedPreferences.getBoolean(
                                        "FORCE_CONNECTIONSBOT",
                                        true
                                    )
                                ) connectionsBotFlags else emptyList(),
                                overrideUrl
                            )
                        } else {
                            ConnectionsWithConnectionsBotFragment.newInstance(
                                archivePath,
                                if (appPreferences.sharedPreferences.getBoolean(
                                        "FORCE_CONNECTIONSBOT",
                                        true
                                    )
                                ) connectionsBotFlags else emptyList(),
                                overrideUrl
                            )
                            gameFragment =
                                ErrorPage.create(ErrorType.OFFLINE, ConnectionsErrorFragment::class.java)
                        }
                    }
                    // Strands receives both the archive path and the override URL, either of which
                    // may be null.
                    SupportedHybridGame.STRANDS -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = StrandsHybridFragment.newInstance(
                                archivePath,
                                overrideUrl
                            )
                        } else {
                            StrandsHybridFragment.newInstance(
                                archivePath,
                                overrideUrl
                            )
                            gameFragment =
                                ErrorPage.create(ErrorType.OFFLINE, StrandsErrorFragment::class.java)
                        }
                    }
                    SupportedHybridGame.PIPS -> {
                        if (networkStatus.isConnected()) {
                            gameFragment = PipsHybridFragment()
                        } else {
                            PipsHybridFragment()
                            gameFragment =
                                ErrorPage.create(ErrorType.OFFLINE, PipsErrorFragment::class.java)
                        }
                    }
                }
            } else {
                // An override URL without a bonus route loads the debug fragment with only the URL
                // and no variant key or game.
                val route = bonusRoute
                if (route == null) {
                    gameFragment = DebugHybridFragment.newInstance(
                        overrideUrlExtra,
                        null,
                        null
                    )
                } else {
                    // The variant key is built with false here, while sourceName uses
                    // bonusVariantFlag, so the two keys can differ for the same variant.
                    val gameVariant = route.gameVariant
                    if (networkStatus.isConnected()) {
                        // The third argument is STRANDS only for a Strands bonus variant and null
                        // for any other variant.
                        gameFragment = DebugHybridFragment.newInstance(
                            overrideUrlExtra,
                            buildVariantKey(gameVariant, false),
                            (gameVariant as? BonusGameVariant.Strands)?.let { SupportedHybridGame.STRANDS }
                        )
                    } else {
                        // Offline, the debug fragment is still built so it can supply its own
                        // offline error fragment through getErrorFragment.
                        gameFragment = DebugHybridFragment.newInstance(
                            overrideUrlExtra,
                            buildVariantKey(gameVariant, false),
                            (gameVariant as? BonusGameVariant.Strands)?.let { SupportedHybridGame.STRANDS }
                        ).getErrorFragment(ErrorType.OFFLINE)
                    }
                }
            }

            // Same orientation rule as in onConfigurationChanged, applied before the first
            // fragment is committed.
            requestedOrientation =
                if (resources.getBoolean(R.bool.portrait_only)) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            supportFragmentManager.beginTransaction()
                .add(R.id.hybrid_container, gameFragment)
                .commit()
        }

        // Launched after the game fragment transaction, so the offer check runs with the game
        // screen already in place.
        lifecycle.coroutineScope.launch { showPostAuthOffer() }

        // Attached for every hosted game on this path.
        hybridGamesReviewController.attach(this)
    }

    private suspend fun observeAppTheme() {
        appThemeManager.observe(this)
    }

    private suspend fun observeAuthEvents() {
        // coroutineScope gives shareEvents a child scope that lives as long as this suspended
        // call; collection runs until the lifecycle scope is cancelled, and the collector receives
        // both that scope and this activity.
        coroutineScope { authEventPublisher.shareEvents(this).collect(AuthenticationEventCollector(this, this@GamesHybridHostActivity)) }
    }

    private suspend fun observeScreenshots() {
        screenshotEventProvider.observe(this)
    }

    private suspend fun showPostAuthOffer() {
        ploRegiOfferManager.showIfEligible(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // detach runs only when the hosted game is WORDLE, even though attach in onCreate runs for
        // every game that reaches it.
        if (supportedGame == SupportedHybridGame.WORDLE) {
            hybridGamesReviewController.detach()
        }
    }

    /**
     * Tells the subauth client about every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        ((subauthClient as SubauthRxJavaClientImpl).gamesSubauthClient as GamesSubauthClientImpl)
            .onActivityResumed(this)
    }

    /**
     * A bonus route wins: its variant key, built with bonusVariantFlag, is returned; otherwise the
     * hosted fragment's referralName is used if it implements IterateReferralNameProvider, and an
     * empty string if it does not or no fragment is attached.
     */
    val sourceName: String
        get() {
            bonusRoute?.gameVariant?.let { return buildVariantKey(it, bonusVariantFlag) }
            return (supportFragmentManager.findFragmentById(R.id.hybrid_container) as? IterateReferralNameProvider)
                ?.referralName
                ?: ""
        }

    /**
     * Returns the URI saved by onCreate; an absent or empty value means nothing was saved and
     * yields null instead of an empty Uri.
     */
    fun storedDataUri(): Uri? {
        val stored = appPreferences.getString("games_hybrid_host_data_uri", "")
        if (stored.isEmpty()) {
            return null
        }
        return Uri.parse(stored)
    }

    /**
     * Rebuilds the config from scratch each time, so values from a previous call are replaced
     * rather than merged.
     */
    fun applyHybridConfig() {
        hybridAdTargeting.putTargeting(ViewTargetingKeys.ContentType, "games")
        val screenWidth = DeviceUtils.getDisplaySize(this).x
        // The viewport width is in dp, derived from the pixel width and the system density: 1080
        // px at density 2.625 gives 411.43, truncated to 411; the height is always passed as 0.
        hybridAdTargeting.setViewport(
            (screenWidth / Resources.getSystem().displayMetrics.density).toInt(),
            0
        )
        val targeting = hybridAdTargeting.targeting
        // Maps each test name to its variant, with a null variant stored as an empty string; if
        // two tests share a name, associate keeps the later one.
        val abraAllocations = abraManager.allTests.associate { test ->
            test.testName to test.abraMetaData.abraVariant.orEmpty()
        }
        // Stays null unless the hybrid Statsig flag is on, so GamesHybridConfig receives no
        // Statsig config in that case.
        var config: HybridStatsigConfig? = null
        if (StatsigGamesParameterStore.is_statsig_hybrid_config_enabled) {
            config = (statsigManager as NYTStatsig).buildConfig().toHybridStatsigConfig()
        }
        GamesHybridManager.updateConfig(
            GamesHybridConfig(targeting as LinkedHashMap<String, String>, abraAllocations, config)
        )
    }

    companion object {

        /**
         * A non-empty override_url extra makes onCreate skip game selection and load the debug
         * fragment; bonus_is_starter decides in finishWithDeepLink whether a return deep link is
         * sent.
         */
        fun launchWithOverrideUrl(activity: MainActivity, overrideUrl: String, bonusIsStarter: Boolean) {
            val intent = Intent(activity, GamesHybridHostActivity::class.java)
            intent.putExtra("override_url", overrideUrl)
            intent.putExtra("bonus_is_starter", bonusIsStarter)
            activity.startActivity(intent)
        }

        fun launchGame(
            context: Context,
            supportedHybridGame: SupportedHybridGame,
            dataDate: ArchivePath? = null,
            specificData: String? = null,
            referringSourceData: GamesReferringSourceData? = null,
        ) {
            val game = supportedHybridGame
            val intent = Intent(context, GamesHybridHostActivity::class.java)
            // The URI path comes from the game's urlPath, so every hosted game needs a distinct
            // path value for the link to pick it.
            val builder = Uri.Builder().authority("games").scheme("nytxwd").path(game.urlPath)
            if (dataDate != null) {
                // The archive date path has its slashes removed for the query value, so a path
                // such as /2024-01-05 becomes 2024-01-05.
                builder.appendQueryParameter("date", dataDate.datePath.replace("/", ""))
            }
            // Passed as is, so callers must supply the exact puzzle path value expected by the
            // puzzle-path query parameter.
            if (specificData != null) {
                builder.appendQueryParameter("puzzle-path", specificData)
            }
            intent.data = builder.build()
            // ReferringSourceKey.valueOf throws when no constant matches the game's name; the
            // failure is only logged, and the intent is still started without the referring-source
            // extra.
            runCatching {
                intent.putExtras(
                    bundleOf(ReferringSourceKey.valueOf(game.toString()).key to referringSourceData)
                )
            }.exceptionOrNull()?.let { NYTLogger.error(it) }
            context.startActivity(intent)
        }
    }
}
