/*
 * Hosts one web-based hybrid puzzle game per activity instance, chosen from an Intent extra
 * written by the companion start function or parsed from the intent by parseTargetGame. On a fresh
 * create it picks the game fragment, or an offline error page when the network is down, and places
 * it in the W0 container; later creates reuse the fragment the fragment manager restored. A
 * fragment-attach listener, registered before super.onCreate, follows each hybrid fragment's theme
 * and keeps the latest HybridGameDataProvider, which the screenshot flow reads while the activity
 * is started. Coroutines in lifecycleScope also turn email events into outgoing emails and auth
 * events into post-login offers or the product landing screen.
 */
package com.peltador.crosswordlib.activity

import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.gameplay.ScreenshotEvent
import com.peltador.android.internal.common.screenshot.ScreenshotEventProvider
import com.peltador.android.logging.NYTLogger
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.features.hybrid.games.WordleWithWordlebotHybridFragment
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.crossword.integrations.iterate.IterateDeepLinks
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.util.email.AbraAllocationsProvider
import com.peltador.crosswordlib.util.email.Email
import com.peltador.games.core.util.email.SkuProvider
import com.peltador.games.integrations.hybrid.HybridGameDataProvider
import com.peltador.games.integrations.hybrid.SendEmail
import com.peltador.games.integrations.hybrid.utils.ArchivePath
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.xwords.hybrid.view.BaseErrorPage
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import com.peltador.xwords.hybrid.view.LoginEvent
import com.peltador.xwords.hybrid.view.SubscriptionEvent
import com.peltador.games.integrations.hybrid.view.Theme
import com.peltador.xwords.hybrid.view.connections.ConnectionsErrorFragment
import com.peltador.xwords.hybrid.view.connections.ConnectionsHybridFragment
import com.peltador.xwords.hybrid.view.debug.DebugHybridFragment
import com.peltador.games.integrations.hybrid.view.error.ErrorPage
import com.peltador.xwords.hybrid.view.latterboxed.LetterBoxedErrorFragment
import com.peltador.xwords.hybrid.view.latterboxed.LetterBoxedHybridFragment
import com.peltador.xwords.hybrid.view.spellingbee.SpellingBeeErrorFragment
import com.peltador.xwords.hybrid.view.spellingbee.SpellingBeeHybridFragment
import com.peltador.xwords.hybrid.view.sudoku.SudokuErrorFragment
import com.peltador.xwords.hybrid.view.sudoku.SudokuHybridFragment
import com.peltador.xwords.hybrid.view.tiles.TilesErrorFragment
import com.peltador.xwords.hybrid.view.tiles.TilesHybridFragment
import com.peltador.xwords.hybrid.view.wordle.WordleErrorPage
import com.peltador.xwords.hybrid.view.wordle.WordleHybridFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A host activity that runs a hybrid game.
 */
@AndroidEntryPoint
class GamesHybridHostActivity : Hilt_GamesHybridHostActivity(), ET2View {

    /**
     * Enum all supported games in this module
     */
    enum class SupportedHybridGame(val deeplinkPath: String) {
        /**
         * Enum constants are Serializable, which lets start store the chosen game directly as an
         * Intent extra that targetGameLazy reads back under the same key.
         */
        @Suppress("unused") SPELLING_BEE("/spellingBee"),
        @Suppress("unused") WORDLE("/wordle"),
        @Suppress("unused") SUDOKU("/sudoku"),
        @Suppress("unused") TILES("/tiles"),
        @Suppress("unused") LETTER_BOXED("/letterBoxed"),
        @Suppress("unused") CONNECTIONS("/connections")
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance of this activity; a non-empty
         * value makes onCreate show DebugHybridFragment instead of a game, and onDestroy resets it
         * to null.
         */
        private var debugMessage: String? = null

        /**
         * Launches the specified [SupportedHybridGame] in this activity
         */
        fun start(context: Context, targetGame: SupportedHybridGame, archivePath: ArchivePath? = null) =
            Intent(context, GamesHybridHostActivity::class.java)
                .apply {
                    // These keys must match the ones read back in targetGameLazy and
                    // targetArchivePathLazy; a null archivePath adds no extra, so the reader later
                    // gets null for it.
                    putExtra("TARGET_GAME_KEY", targetGame)
                    if (archivePath != null) {
                        putExtra("TARGET_ARCHIVE_PATH", archivePath)
                    }
                }
                .let(context::startActivity)
    }

    /**
     * Evaluated once, on first access of targetGame; parseTargetGame is tried first, and when it
     * gives null the serializable extra is read with the type-checked overload on API 33 and
     * above, or with an as? cast below that, which yields null on a type mismatch.
     */
    private val targetGameLazy = lazy {
        intent.parseTargetGame()
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "TARGET_GAME_KEY",
                    SupportedHybridGame::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("TARGET_GAME_KEY") as? SupportedHybridGame
            }
    }

    /**
     * Same lookup order as targetGameLazy, for the optional archive path that only the Spelling
     * Bee and Wordle fragments receive.
     */
    private val targetArchivePathLazy = lazy {
        intent.parseArchivePath()
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    "TARGET_ARCHIVE_PATH",
                    ArchivePath::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("TARGET_ARCHIVE_PATH") as? ArchivePath
            }
    }

    /**
     * The target archive path to be used, if present
     */
    private val targetArchivePath: ArchivePath?
        get() = targetArchivePathLazy.value

    private val targetGame: SupportedHybridGame?
        get() = targetGameLazy.value

    /**
     * Hilt fills these fields during super.onCreate, so none of them may be used before that call.
     */
    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var sendEmail: EmailEventHandler

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var abraAllocationsProvider: AbraAllocationsProvider

    @Inject
    lateinit var skuProvider: SkuProvider

    @Inject
    lateinit var authEventPublisher: HybridAuthEventPublisher

    @Inject
    lateinit var productLandingActivityLaunchHelper: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var ploRegiOfferManager: PostAuthOfferManager

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var screenshotEventProvider: ScreenshotEventProvider

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    /**
     * Replaced on every fragment attach, so it reflects the most recently attached fragment and
     * becomes null when that fragment does not implement HybridGameDataProvider.
     */
    private var gameDataProvider: HybridGameDataProvider? = null

    /**
     * Read at call time from whichever fragment is in W0; for example a
     * WordleWithWordlebotHybridFragment gives "wordle", while Letter Boxed, Connections and error
     * pages give an empty string.
     */
    private val referringSourceName: String
        get() {
            val fragment = supportFragmentManager.findFragmentById(R.id.W0)
            return when {
                fragment is SpellingBeeHybridFragment -> "spelling-bee"
                fragment is WordleHybridFragment ||
                    fragment is WordleWithWordlebotHybridFragment -> "wordle"
                fragment is SudokuHybridFragment -> "sudoku"
                fragment is TilesHybridFragment -> "tiles"
                else -> ""
            }
        }

    /**
     * Only Spelling Bee and the two Wordle fragments are told apart here; any other fragment, or
     * none at all, maps to SPELLING_BEE.
     */
    private val referringSource: ProductLandingReferringSource
        get() {
            val fragment = supportFragmentManager.findFragmentById(R.id.W0)
            return when {
                fragment is SpellingBeeHybridFragment -> ProductLandingReferringSource.SPELLING_BEE
                fragment is WordleHybridFragment ||
                    fragment is WordleWithWordlebotHybridFragment -> ProductLandingReferringSource.WORDLE
                else -> ProductLandingReferringSource.SPELLING_BEE
            }
        }

    // Follows the status bar theme of an attached hybrid fragment and keeps its game data provider
    private fun onFragmentAttached(fm: FragmentManager, f: Fragment) {
        if (f is BaseHybridFragment) {
            // The theme is observed with this activity as owner; each emitted theme picks white
            // for LIGHT and black for DARK, writes it to window.statusBarColor and passes whether
            // the theme is light to the insets controller.
            f.observeTheme(this) { theme: Theme ->
                val statusBarColor = when (theme) {
                    Theme.LIGHT -> Color.WHITE
                    Theme.DARK -> Color.BLACK
                }
                val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
                windowInsetsController.d(theme == Theme.LIGHT)
                window.statusBarColor = statusBarColor
            }
        }
        gameDataProvider = f as? HybridGameDataProvider
    }

    private fun launchProductLanding() {
        // referringSource is evaluated at this moment, so the landing intent depends on the
        // fragment currently in W0.
        startActivity(productLandingActivityLaunchHelper.createIntent(this, referringSource))
    }

    private fun sendEmail(
        email: Email,
        emailData: SendEmail
    ) {
        // Runs in lifecycleScope, so a send still in progress is cancelled when the activity is
        // destroyed. Both branches fetch entitlements first; type "custom" passes the whole
        // SendEmail to sendCustomHybridEmail, while any other type passes only its text to
        // sendEmail.
        lifecycleScope.launch {
            if (emailData.type != "custom") {
                val user = subauthClient.fetchEntitlements()
                email.sendEmail(this@GamesHybridHostActivity, user, emailData.text)
            } else {
                val user = subauthClient.fetchEntitlements()
                email.sendCustomHybridEmail(this@GamesHybridHostActivity, user, emailData)
            }
        }
    }

    private fun lockOrientation() {
        // Portrait is forced only when boolean resource d is true; otherwise the system chooses.
        // This runs only when onCreate builds a new content fragment.
        requestedOrientation = when (resources.getBoolean(R.bool.d)) {
            true -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            false -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    private fun isWordlebotForced(): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing preference reads as false, so Wordle opens without forcing the bot unless
        // FORCE_WORDLEBOT was stored as true.
        return sharedPreferences.getBoolean("FORCE_WORDLEBOT", false)
    }

    override fun finishAndOpenDeepLink() {
        // Navigate back to parent activity with the referring source in the result
        NavUtils.getParentActivityIntent(this)?.apply {
            putExtra("EXTRA_HYBRID_REFERRING_SOURCE", referringSourceName)
        }.let {
            setResult(Activity.RESULT_OK, it)
            finish()
        }

        // Open iterate deep link with referring source
        Intent(Intent.ACTION_VIEW).apply {
            // setPackage keeps the VIEW intent inside this app, so the survey link built from
            // referringSourceName resolves only to this app's own components.
            setPackage(packageName)
            data = IterateDeepLinks.buildSurveyLink(referringSourceName)
        }.let(::startActivity)
    }

    override fun getPageMeta(): ET2PageMeta {
        // Each call builds fresh page meta from this activity and stores it in pageMetaHolder as a
        // side effect, so the LoginEvent handler's call also updates the holder.
        val pageMeta = ET2PageMeta.ofActivity(this)
        pageMetaHolder.setPageMeta(pageMeta)
        return pageMeta
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Add listener to track attached fragments
        supportFragmentManager.addFragmentOnAttachListener(::onFragmentAttached)

        // The listener is added before this call because super.onCreate re-attaches fragments
        // restored from savedInstanceState, and those must also reach onFragmentAttached.
        super.onCreate(savedInstanceState)
        // Cookies are cleared on every create, including recreation, before any game fragment is
        // added.
        clearCookies()

        lifecycleScope.launch {
            try {
                // An exception thrown while obtaining or collecting the email flow ends email
                // collection for this activity and is logged, with an empty message when the
                // exception has none. A null result from createEmail skips that event.
                val email = sendEmail.emailEvents(this)
                email.collect { emailData ->
                    val message = createEmail(emailData, skuProvider, abraAllocationsProvider)
                    message?.let { sendEmail(it, emailData) }
                }
            } catch (ex: Exception) {
                NYTLogger.logException(ex, ex.message ?: "")
            }
        }

        lifecycleScope.launch {
            // Collected for the activity's lifetime; only LoginEvent and SubscriptionEvent cause
            // work, and every other event is ignored.
            authEventPublisher.authEvents(this).collect {
                when (it) {
                    LoginEvent -> {
                        ploRegiOfferManager.showPostLoginOrPostRegiOffer(
                            this@GamesHybridHostActivity,
                            RegiInterface.GamesRegiDefault,
                            getPageMeta().pageContext
                        )
                    }
                    SubscriptionEvent -> {
                        // An already subscribed user gets only an error log, with no product
                        // landing screen.
                        if (appEntitlements.isSubscribed()) {
                            NYTLogger.e("User is already subscribed")
                        } else {
                            launchProductLanding()
                        }
                    }
                    else -> return@collect
                }
            }
        }


        // If fragment already exists then don't initiate
        if (supportFragmentManager.findFragmentById(R.id.W0) == null) {
            // Debug mode takes priority over the chosen game, so targetGame is not read at all
            // when a debug message is set.
            val contentFragment = if (!debugMessage.isNullOrEmpty()) {
                DebugHybridFragment(debugMessage!!)
            } else {

                val container = findViewById<View>(android.R.id.content)

                // targetGame must come from the extra or from parseTargetGame; a null value throws
                // here on first create. Letter Boxed and Connections leave the content background
                // unchanged.
                when (targetGame!!) {
                    SupportedHybridGame.SPELLING_BEE -> {
                        container.setBackgroundColor(ContextCompat.getColor(this, com.peltador.xwords.hybrid.R.color.d))
                        // Connectivity is checked once, at creation; an offline start shows the
                        // game's error page, built through BaseErrorPage for Spelling Bee and
                        // Wordle and through ErrorPage for the other games.
                        if (networkStatus.isConnected()) {
                            SpellingBeeHybridFragment.newInstance(targetArchivePath)
                        } else {
                            BaseErrorPage.newInstance(ErrorType.OFFLINE, SpellingBeeErrorFragment::class.java)
                        }

                    }
                    SupportedHybridGame.WORDLE -> {
                        container.setBackgroundColor(ContextCompat.getColor(this, com.peltador.xwords.hybrid.R.color.g))

                        if (networkStatus.isConnected()) {
                            WordleWithWordlebotHybridFragment.newInstance(
                                targetArchivePath,
                                isWordlebotForced()
                            )
                        } else {
                            BaseErrorPage.newInstance(ErrorType.OFFLINE, WordleErrorPage::class.java)
                        }

                    }
                    SupportedHybridGame.SUDOKU -> {
                        container.setBackgroundColor(ContextCompat.getColor(this, com.peltador.xwords.hybrid.R.color.e))
                        if (networkStatus.isConnected()) {
                            SudokuHybridFragment()
                        } else {
                            ErrorPage.newInstance(ErrorType.OFFLINE, SudokuErrorFragment::class.java)
                        }
                    }
                    SupportedHybridGame.TILES -> {
                        container.setBackgroundColor(ContextCompat.getColor(this, com.peltador.xwords.hybrid.R.color.f))
                        if (networkStatus.isConnected()) {
                            TilesHybridFragment()
                        } else {
                            ErrorPage.newInstance(ErrorType.OFFLINE, TilesErrorFragment::class.java)
                        }

                    }
                    SupportedHybridGame.LETTER_BOXED -> {
                        if (networkStatus.isConnected()) {
                            LetterBoxedHybridFragment()
                        } else {
                            ErrorPage.newInstance(ErrorType.OFFLINE, LetterBoxedErrorFragment::class.java)
                        }

                    }
                    SupportedHybridGame.CONNECTIONS -> {
                        if (networkStatus.isConnected()) {
                            ConnectionsHybridFragment()
                        } else {
                            ErrorPage.newInstance(ErrorType.OFFLINE, ConnectionsErrorFragment::class.java)
                        }
                    }
                }
            }

            lockOrientation()

            // The transaction runs only on this first-create path, so a recreated activity keeps
            // the restored fragment instead of getting a second one.
            supportFragmentManager.beginTransaction()
                .b(R.id.W0, contentFragment)
                .j()
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state, so screenshots are not collected while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A screenshot is dropped when no data provider is attached or it yields null; a
                // failed Result is rethrown by getOrThrow and reaches catch.
                screenshotEventProvider.screenshots()
                    .mapNotNull { gameDataProvider?.fetchGameData()?.getOrThrow() }
                    .onEach {
                        // Game names map one to one, for example "wordle" to WORDLE; a name
                        // outside the four listed throws, and when W0 holds no fragment the event
                        // is skipped through return@onEach.
                        analyticsEventObserver.send(
                            ScreenshotEvent(
                                when (it.gameName) {
                                    "sudoku" -> ScreenshotEvent.GameSource.SUDOKU
                                    "wordle" -> ScreenshotEvent.GameSource.WORDLE
                                    "tiles" -> ScreenshotEvent.GameSource.TILES
                                    "spellingBee" -> ScreenshotEvent.GameSource.SPELLING_BEE
                                    else -> throw IllegalArgumentException("Unknown game name: ${it.gameName}")
                                },
                                it.date,
                                supportFragmentManager.findFragmentById(R.id.W0)?.let { ET2PageMeta.ofFragment(it) } ?: return@onEach
                            )
                        )
                    }
                    .catch {
                        // Catching here logs the error and completes this flow, so no further
                        // screenshots are sent until collection restarts at the next STARTED
                        // state.
                        NYTLogger.e("Unable to get Hybrid game data", it)
                    }
                    .launchIn(this)
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so a later instance opened without a debug message shows
        // the chosen game.
        debugMessage = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, passing this activity to
        // subauthClient.showLogin.
        subauthClient.showLogin(this)
    }

    private fun clearCookies() {
        // removeAllCookies works asynchronously; its callback receives whether any cookies were
        // removed, and this code only logs that value.
        CookieManager.getInstance().removeAllCookies { NYTLogger.d("Cookies cleared: $it") }
    }
}
