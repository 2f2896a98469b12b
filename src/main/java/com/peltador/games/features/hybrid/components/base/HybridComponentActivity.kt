package com.peltador.games.features.hybrid.components.base

import androidx.activity.ComponentActivity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.bridge.SendAnalyticBridgeCommand
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.android.utils.DeviceUtils
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.xwords.hybrid.AppConfig
import com.peltador.xwords.hybrid.DebugConfig
import com.peltador.xwords.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.HybridConfigBuilder
import com.peltador.xwords.hybrid.HybridPreferences
import com.peltador.xwords.hybrid.HybridPurrInfoProvider
import com.peltador.xwords.hybrid.HybridWebView
import com.peltador.xwords.hybrid.HybridWebViewClient
import com.peltador.games.integrations.hybrid.WebViewInitializer
import com.peltador.xwords.hybrid.toHybridUserInfo
import com.peltador.xwords.hybrid.bridgecommands.AuthenticateUserCommand
import com.peltador.xwords.hybrid.bridgecommands.CacheRefreshCommand
import com.peltador.xwords.hybrid.bridgecommands.GetUserDetailsCommand
import com.peltador.xwords.hybrid.bridgecommands.ShareCommand
import com.peltador.xwords.hybrid.di.HybridDependencies
import com.peltador.xwords.hybrid.rest.PageService
import com.peltador.xwords.hybrid.utils.EmailEventHandler
import com.peltador.xwords.hybrid.utils.NetworkStatus
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

@AndroidEntryPoint(ComponentActivity::class)
class HybridComponentActivity : Hilt_HybridComponentActivity(), LinkHandler, CoroutineScope {

    private val componentManager: HybridComponentManager = HybridComponentManager()
    private lateinit var componentURL: String
    private lateinit var backCopy: String
    private lateinit var mainGame: String
    private lateinit var webView: HybridWebView
    val viewModel: HybridComponentViewModel by viewModels()
    private val debugConfig by lazy {
        DebugConfig(
            baseUrl = hybridPreferences.baseUrl,
            enableRemoteDebugging = hybridPreferences.enableRemoteDebugging,
            shouldShowBridgeLogs = hybridPreferences.shouldShowBridgeLogs
        )
    }

    /**
     * This scope is Main plus its own Job and is separate from lifecycleScope. Coroutines started
     * with launch here are tied only to this job.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var hybridDependencies: HybridDependencies

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var hybridPreferences: HybridPreferences

    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var pageService: PageService

    @Inject
    lateinit var hybridConfigInstaller: HybridConfigInstaller

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var ploRegiOfferManager: PostAuthOfferManager

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var emailEventHandler: EmailEventHandler

    @Inject
    lateinit var subauthClientImpl: SubauthClientImpl

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var authEventPublisher: HybridAuthEventPublisher

    @Inject
    lateinit var userEntitlements: UserEntitlements

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var hybridPurrInfoProvider: HybridPurrInfoProvider

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAuth()
        // Cookies are cleared before initWebView sets the fides, NYT-S and NYT-A cookies, so no
        // values from an earlier session remain.
        componentManager.clearCookies()
        // A missing COMPONENT_URL becomes an empty string rather than a crash, and both
        // fetchContent and the WebView initializer are then given that empty URL.
        componentURL = intent.getStringExtra("COMPONENT_URL") ?: ""
        backCopy = intent.getStringExtra("BACK_COPY") ?: ""
        // When the intent carries no MAIN_GAME, it defaults to "Wordle".
        mainGame = intent.getStringExtra("MAIN_GAME") ?: "Wordle"
        webView = HybridWebView(this)
        pageContext = PageContextDelegate.create(this)
        // Both coroutines run on the Main dispatcher through this activity's scope. The content
        // fetch and the WebView setup are started independently, and neither waits for the other.
        launch { fetchContent() }
        launch { initWebView() }
    }

    lateinit var pageContext: PageContext

    override fun onResume() {
        super.onResume()
    }

    private fun fetchContent() {
        // The first callback records fresh page metadata in pageMetaHolder. The second callback
        // builds the Compose UI once the content is ready.
        componentManager.fetchContent(
            componentURL,
            pageService,
            webView.settings.userAgentString,
            { createPageMeta() },
            { loadContent() }
        )
    }

    private fun initAuth() {
        lifecycleScope.launch {
            // On every auth event the NYT-A cookie is refreshed first and only then is the page
            // reloaded, so the reload carries the new cookie.
            authEventPublisher.authEvents.collect {
                componentManager.setNytACookie(subauthClientImpl.getNytACookie())
                webView.reload()
            }
        }
    }

    private fun launchGame(gameHash: String) {
        lifecycleScope.launch {
            GamesHybridManager.openGame(gameHash)
        }
    }

    private fun launchSubscribeActivity() {
        launch {
            GamesHybridManager.openSubscription()
        }
    }

    private fun listenHybridGameEvents() {
        lifecycleScope.launch {
            GamesHybridManager.changeGameDetails.collect {
                // When the hybrid manager reports a game change, selection for that game hash is
                // switched off.
                componentManager.toggleGamesSelection(it.hash, false)
            }
        }
    }

    override fun handle(
        url: String,
        extras: Map<String, Any?>
    ) {
        // Only the link used for matching drops "/index.html". The fallback branch still opens the
        // untouched url.
        val newLink = url.replace("/index.html", "")
        if (newLink.contains("crosswords/game/daily")) {
            launchGame("crosswords")
        } else if (newLink.contains("crosswords/game/mini")) {
            launchGame("mini")
        } else if (newLink.contains("www.peltador.com/crossword")) {
            launch {
                emailEventHandler.onEmailSignInIntent(this@HybridComponentActivity)
            }
        } else if (newLink.endsWith("/connections")) {
            launchGame("connections")
        } else if (newLink.endsWith("/wordle")) {
            launchGame("wordle")
        } else if (newLink.endsWith("/spelling-bee")) {
            launchGame("spelling-bee")
        } else if (newLink.endsWith("/tiles")) {
            launchGame("tiles")
        } else if (newLink.endsWith("/letter-boxed")) {
            // The letter-boxed path maps to the game hash "letter", not to the path segment.
            launchGame("letter")
        } else if (newLink.endsWith("/vertex")) {
            launchGame("vertex")
        } else {
            // Any link that no rule above matches leaves the app through an ACTION_VIEW intent for
            // the raw url.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    @Composable
    fun HybridComponentWebView() {
        Column {
            Box(Modifier
                .weight(1f)) {
                AndroidView(
                    factory = { webView },
                )
            }

            Box(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)) { NavBar() }
        }
    }


    @Suppress("LongMethod")
    @Composable
    fun NavBar() {
        Row(Modifier.fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            val context = LocalContext.current
            Box(Modifier.fillMaxWidth()) {
                Row(
                    Modifier.align(Alignment.CenterStart),
                    horizontalArrangement = Arrangement.Start
                ) {
                    IconButton(
                        onClick = { finish() },
                        content = { Icon(Icons.Default.Close, contentDescription = null) }
                    )
                    Text(
                        text = backCopy,
                        modifier = Modifier
                            .wrapContentWidth()
                            .align(Alignment.CenterVertically)
                            .clickable(onClick = { finish() }),
                        style = TextStyle(textAlign = TextAlign.Center)
                    )
                }

            }
        }
    }

    private fun loadContent() {
        // The fetch callback may arrive off the main thread, and setContent must run on the UI
        // thread.
        runOnUiThread {
            setContent {
                HybridComponentWebView()
            }
        }
        // Back always closes the activity. The WebView's own history is never navigated.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // Game-change listening starts only after content has loaded, and it starts again on each
        // loadContent call.
        listenHybridGameEvents()
    }

    private fun createPageMeta(): ET2PageMeta {
        val pageMeta = ET2PageMeta.create()
        pageMetaHolder.pageMeta = pageMeta
        return pageMeta
    }

    suspend fun initWebView() {
        // The method suspends until the games hybrid flow emits its first user config. Cookies and
        // the WebView are set up only after that.
        val config: GamesHybridUserConfig = GamesHybridManager.gamesHybridEnabledFlow.first()
        componentManager.setFidesCookies(hybridPurrInfoProvider.fidesCookies())
        componentManager.setNytSCookie(config.nytSCookie)
        // The NYT-A cookie is read here and again in initAuth on each auth event, so the WebView
        // always uses the latest value.
        val nytACookie = subauthClientImpl.getNytACookie()
        componentManager.setNytACookie(nytACookie)
        val hybridConfig = HybridConfigBuilder(
            appConfig,
            application,
            networkStatus,
            debugConfig,
            hybridPreferences,
            config.toHybridUserInfo(),
            hybridPurrInfoProvider
        )
        val webViewInitializer = WebViewInitializer(
            componentURL,
            hybridConfigInstaller,
            hybridConfig,
            Dispatchers.IO,
            Dispatchers.Main,
            Job(),
            moshi,
        )
        // The WebView fills its Compose Box. The AndroidView factory returns this same instance.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val userAgent = hybridDependencies.userAgent(webView.context)
        webView.initialize(
            webViewInitializer,
            userAgent,
            GetUserDetailsCommand(),
            CacheRefreshCommand(),
            SendAnalyticBridgeCommand(pageContext),
            AuthenticateUserCommand(
                { subauthClient.login(this@HybridComponentActivity) },
                { ploRegiOfferManager.showOffer(this@HybridComponentActivity) },
                { authEventPublisher.publishAuthRequested() }
            ),
            ShareCommand(this)
        )
        // The client is given the activity's Main-plus-job context, and its callback triggers a
        // fresh content fetch.
        webView.webViewClient = HybridWebViewClient(this, coroutineContext) { fetchContent() }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Links that ask for a new window are routed through the link handler
                val url = view?.hitTestResult?.extra ?: return false
                // Returning false tells the WebView that no new window was created. The requested
                // link is handled only by the routing in handle.
                handle(url, emptyMap())
                return false
            }
        }
        with(webView.settings) {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            // JavaScript cannot open windows on its own. Only link-driven new-window requests
            // reach onCreateWindow.
            javaScriptCanOpenWindowsAutomatically = false
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // Multiple-window support must stay on, or onCreateWindow is never called and
            // new-window links are not routed through handle.
            setSupportMultipleWindows(true)
            mediaPlaybackRequiresUserGesture = false
        }
        // This local value shadows the injected hybridDependencies. The user agent set below is
        // built from these app, build and OS values.
        val hybridDependencies =
            HybridDependencies(
                "Crosswords",
                DeviceUtils.getAppVersion(application.applicationContext),
                DeviceUtils.getBuildNumber(application.applicationContext),
                DeviceUtils.getOsVersion(),
                DeviceUtils.getDeviceModel()
            )
        // This runs after initialize, so the user agent string set here replaces the one passed
        // into initialize.
        webView.settings.userAgentString = hybridDependencies.userAgent(webView.context)
    }

}
