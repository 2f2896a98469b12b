/*
 * Hosts one hybrid web component in a full-screen WebView, with a Compose toolbar above it and an
 * error screen in its place after a failed load. onCreate reads the HybridComponentData from the
 * intent and creates the GamesHybridWebView. It then launches initWebView on the activity's
 * Main-plus-job scope, which waits for the first user config, builds the hybrid config, attaches
 * the bridge commands and installs the clients. loadComponent records page metadata and sets
 * cookies before loading the URL with the bridge parameters, and each auth event refreshes the
 * cookies and reloads. Game links go to launchGame through the view model, other links open
 * through ACTION_VIEW, and new-window requests take the same route through handleLink. A failed
 * load sets viewModel.errorState, and HybridComponentScreen swaps the toolbar for the error screen
 * whenever its error state is non-null.
 */
package com.peltador.games.features.hybrid.components.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.hybrid.targeting.HybridAdTargeting
import com.peltador.android.comments.data.store.CommentsStore
import com.peltador.android.devsettings.queryparam.WebViewQueryParamOverride
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.games.common.GameTypes
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.components.error.StaticErrorScreen
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.features.hybrid.nativebridge.NativeBridgeWebViewParamUseCase
import com.peltador.games.features.hybrid.utils.toHybridStatsigConfig
import com.peltador.games.features.postoffer.control.PostAuthOfferManager
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.models.PageMetaHolder
import com.peltador.games.integrations.hybrid.AppConfig
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridWebView
import com.peltador.games.integrations.hybrid.HybridConfigBuilder
import com.peltador.games.integrations.hybrid.HybridCookieManager
import com.peltador.games.integrations.hybrid.HybridPreferences
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider
import com.peltador.games.integrations.hybrid.HybridWebViewClient
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies
import com.peltador.games.integrations.hybrid.WebViewInitializer
import com.peltador.games.integrations.hybrid.bridgecommands.SendAnalyticBridgeCommand
import com.peltador.games.integrations.hybrid.bridgecommands.ShareCommand
import com.peltador.games.integrations.hybrid.di.HybridDependencies
import com.peltador.games.integrations.hybrid.rest.PageService
import com.peltador.games.integrations.hybrid.time.HybridDateOverride
import com.peltador.games.integrations.hybrid.toHybridUserInfo
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler
import com.peltador.games.integrations.hybrid.utils.NetworkStatus
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.games.integrations.hybrid.view.HybridAuthEventPublisher
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.HybridActivityAction
import unnamed.HybridComponentLambda
import unnamed.ToolbarActionClick

@AndroidEntryPoint(ComponentActivity::class)
class HybridComponentActivity : Hilt_HybridComponentActivity(), LinkHandler, CoroutineScope {

    /**
     * Assigned in onCreate from the intent extra; every composable and initWebView read it
     * afterwards.
     */
    lateinit var componentData: HybridComponentData
    /**
     * Copied from componentData.hybridUrl and passed to WebViewInitializer as the component's base
     * address.
     */
    lateinit var componentURL: String
    /** The address the WebView loads: the component's URL with the native bridge's parameters. */
    var webViewURL: String = ""
    /**
     * Created in onCreate before setContent, so the same instance exists by the time initWebView
     * configures it.
     */
    lateinit var webView: GamesHybridWebView
    /**
     * Scoped to this activity by viewModels(). The WebView client's error callback writes into its
     * errorState.
     */
    val viewModel: HybridComponentViewModel by viewModels()

    /**
     * Cancelled in onDestroy, which also cancels the initWebView coroutine and any work the
     * WebView client runs on coroutineContext.
     */
    private var job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @Inject
    lateinit var subauth: Subauth

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var subauthClientImpl: SubauthClientImpl

    @Inject
    lateinit var userEntitlements: UserEntitlements

    @Inject
    lateinit var webViewQueryParamOverride: WebViewQueryParamOverride

    @Inject
    lateinit var abraManager: AbraManager

    @Inject
    lateinit var analyticsEventObserver: AnalyticsEventSink

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appEntitlements: AppEntitlements

    @Inject
    lateinit var authEventPublisher: HybridAuthEventPublisher

    @Inject
    lateinit var commentsStore: CommentsStore

    @Inject
    lateinit var emailEventHandler: EmailEventHandler

    @Inject
    lateinit var et2Scope: ET2Scope

    @Inject
    lateinit var hybridAdTargeting: HybridAdTargeting

    @Inject
    lateinit var hybridConfigInstaller: HybridConfigInstaller

    /**
     * Called before the first configuration, before each loadComponent and before each auth-driven
     * reload, so requests carry current cookies.
     */
    @Inject
    lateinit var hybridCookieManager: HybridCookieManager

    @Inject
    lateinit var hybridDateOverride: HybridDateOverride

    @Inject
    lateinit var hybridDependencies: HybridDependencies

    @Inject
    lateinit var hybridPreferences: HybridPreferences

    @Inject
    lateinit var hybridPurrInfoProvider: HybridPurrInfoProvider

    @Inject
    lateinit var hybridWebViewDependencies: HybridWebViewDependencies

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var nativeBridgeWebViewParamUseCase: NativeBridgeWebViewParamUseCase

    /**
     * Read twice: by the hybrid config, and by the error screen to choose between the offline and
     * generic error views.
     */
    @Inject
    lateinit var networkStatus: NetworkStatus

    @Inject
    lateinit var pageMetaHolder: PageMetaHolder

    @Inject
    lateinit var pageService: PageService

    @Inject
    lateinit var ploRegiOfferManager: PostAuthOfferManager

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var productLandingIntentProvider: ProductLandingActivityLaunchHelper

    @Inject
    lateinit var sendAnalyticBridgeCommand: SendAnalyticBridgeCommand

    /**
     * initWebView casts this to NYTStatsig, so the bound implementation must be that type or the
     * cast throws ClassCastException.
     */
    @Inject
    lateinit var statsigManager: StatsigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector only starts when lifecycleScope dispatches it, which is after webView is
        // assigned a few lines below.
        initAuth()
        // The openers (GameBot.launch and the other callers) put the component under
        // COMPONENT_DATA; an intent without it is a launch this screen cannot show, and throws.
        componentData = requireNotNull(
            IntentCompat.getParcelableExtra(intent, "COMPONENT_DATA", HybridComponentData::class.java)
        )
        // Kept separately so initWebView need not reach back into componentData.
        componentURL = componentData.hybridUrl
        webView = GamesHybridWebView(this)
        // initWebView suspends until a user config arrives, so setContent below can run before the
        // WebView's clients and settings are in place.
        launch { initWebView() }
        setContent { HybridComponentContent(this)() }
        // Enabled from the start, so Back always finishes the activity rather than stepping back
        // through the WebView's history.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onDestroy() {
        // The job is cancelled before the view is destroyed, so a pending initWebView cannot
        // configure a destroyed WebView.
        job.cancel()
        // webView is assigned only after the component data is read, so if onCreate threw at
        // requireNotNull the property may still be unset.
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    /**
     * Records fresh page metadata and sets the component's cookies before the WebView loads
     * [url] with the native bridge's parameters.
     */
    suspend fun loadComponent(url: String) {
        // Each load replaces the holder's metadata with a fresh object built from et2Scope; the
        // returned value is not used here.
        createPageMeta()
        hybridCookieManager.setNytCookies()
        // Stored in the property so it always holds the last address actually loaded.
        webViewURL = nativeBridgeWebViewParamUseCase.addParams(url)
        webView.loadUrl(webViewURL)
    }

    private fun initAuth() {
        lifecycleScope.launch {
            // On every auth event the NYT cookies are refreshed first and only then is the page
            // reloaded, so the reload carries the new cookies.
            authEventPublisher.shareEvents(this).collect {
                hybridCookieManager.setNytCookies()
                webView.reload()
            }
        }
    }

    /**
     * The view model performs the launch, given this activity and the game type.
     */
    private fun launchGame(game: GameTypes) {
        HybridComponentViewModel.launchGame(viewModel, this, game)
    }

    /**
     * extras are ignored. Game links launch a native game; anything else goes to an external
     * viewer.
     */
    override fun handleLink(
        url: String,
        extras: Map<String, Any?>?
    ) {
        val newLink = url.replace("/index.html", "")
        // The crossword checks use contains, so deeper paths still match, and daily is tested
        // before mini. The other games use endsWith, so "/wordle/archive" falls through to the
        // external viewer.
        if (newLink.contains("crosswords/game/daily")) {
            launchGame(GameTypes.CROSSWORDS)
        } else if (newLink.contains("crosswords/game/mini")) {
            launchGame(GameTypes.MINI)
        } else if (newLink.endsWith("/connections")) {
            launchGame(GameTypes.CONNECTIONS)
        } else if (newLink.endsWith("/wordle")) {
            launchGame(GameTypes.WORDLE)
        } else if (newLink.endsWith("/spelling-bee")) {
            launchGame(GameTypes.SPELLINGBEE)
        } else if (newLink.endsWith("/tiles")) {
            launchGame(GameTypes.TILES)
        } else if (newLink.endsWith("/letter-boxed")) {
            launchGame(GameTypes.LETTERBOXED)
        } else {
            // Uses the original url, index file included, not the stripped newLink.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this link
            }
        }
    }

    /**
     * The toolbar above the page (none for a dynamic game) or, after a failed load, the error
     * screen with a retry.
     */
    @Composable
    fun HybridComponentScreen(isLoggedIn: Boolean, error: State<Throwable?>) {
        // Keyed on isLoggedIn, so the toolbar state is rebuilt when the login state flips. Only
        // Forums components get a comments action; all others get an empty list.
        val toolbarState = remember(isLoggedIn) {
            derivedStateOf {
                ToolbarUiState(
                    viewModel.buildToolbarAction(componentData, this),
                    (componentData as? HybridComponentData.Forums)?.let { listOf(viewModel.buildCommentsAction(it)) }
                        .orEmpty(),
                )
            }
        }
        // The error screen lives in the topBar slot and fills the whole size, while the WebView
        // stays in the content slot underneath.
        Scaffold(
            topBar = {
                if (error.value == null) {
                    if (componentData.showToolbar) {
                        Box(Modifier.windowInsetsPadding(WindowInsets.safeDrawing)) {
                            Toolbar(toolbarState.value)
                        }
                    }
                } else {
                    // The game's own background color, if it is set and parses
                    val color = (componentData as? HybridComponentData.DynamicGame)?.colorHex
                        ?.takeUnless { it.isBlank() }
                        ?.let { hex -> runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull() }
                    // The error type is chosen by connectivity at composition time: connected
                    // gives the generic screen, disconnected gives the offline one.
                    val type = if (networkStatus.isConnected()) {
                        ErrorViewType.GenericType()
                    } else {
                        ErrorViewType.OfflineType()
                    }
                    // The background uses the game's color when parseColor accepts it, such as
                    // "#1A2B3C". A blank or malformed value becomes null through runCatching and
                    // falls back to the theme background.
                    StaticErrorScreen(
                        Modifier.fillMaxSize().background(color ?: GamesTheme.colors.background),
                        type,
                        { HybridActivityAction(this, 2)() },
                    )
                }
            },
        ) { paddingValues ->
            Box(Modifier.padding(paddingValues).windowInsetsPadding(WindowInsets.safeDrawing)) {
                // The view comes from HybridComponentLambda, cast to WebView.
                AndroidView(factory = { HybridComponentLambda(this@HybridComponentActivity, 0).invoke(it) as WebView })
            }
        }
    }

    /**
     * Delegates straight to ToolbarContainer.
     */
    @Composable
    fun Toolbar(state: ToolbarUiState?) {
        ToolbarContainer(state)
    }

    /**
     * Reserves a 56dp full-width bar even when state is null, so the page below does not shift
     * once the state arrives.
     */
    @Composable
    fun ToolbarContainer(state: ToolbarUiState?) {
        Box(Modifier.fillMaxWidth().height(56.dp)) {
            if (state != null) {
                ToolbarContent(state)
            }
        }
    }

    /** The navigation action at the start, as a button with its label; the others at the end. */
    @Composable
    fun ToolbarContent(state: ToolbarUiState) {
        Box(Modifier.fillMaxSize()) {
            toolbarActionButton(state.navigationAction, Modifier.align(Alignment.CenterStart))
            Row(Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.End) {
                state.actions.forEach { toolbarActionIcon(it, Modifier) }
            }
        }
    }

    /**
     * The badge dot shows only when hasBadge is true. The label serves as the icon's content
     * description, and displayText, when set, is shown beside the icon.
     */
    @Composable
    fun toolbarActionIcon(action: ToolbarAction, modifier: Modifier) {
        IconButton(onClick = { ToolbarActionClick(action, 0).invoke() }, modifier = modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                BadgedBox(badge = { if (action.hasBadge) Badge() }) {
                    Icon(painterResource(action.iconRes), contentDescription = action.label)
                }
                action.displayText?.let { Text(it) }
            }
        }
    }

    /**
     * The icon has no content description because the adjacent text already names the action. That
     * text is displayText, else label, else empty.
     */
    @Composable
    fun toolbarActionButton(action: ToolbarAction, modifier: Modifier) {
        Row(
            modifier.clickable(onClick = { ToolbarActionClick(action, 1).invoke() }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(action.iconRes), contentDescription = null)
            Text(action.displayText ?: action.label.orEmpty())
        }
    }

    /**
     * Stores the new metadata in the shared pageMetaHolder, so other readers of the holder see the
     * current page.
     */
    private fun createPageMeta(): ET2PageMeta {
        val pageMeta = ET2PageMeta.fromScope(et2Scope)
        pageMetaHolder.pageMeta = pageMeta
        return pageMeta
    }

    /**
     * Suspends on the first non-null user config, so nothing below runs until GamesHybridManager
     * publishes one.
     */
    suspend fun initWebView() {
        val config = GamesHybridManager.userConfigFlow.filterNotNull().first()
        // Cookies are set before the config is built and before any request can be made.
        hybridCookieManager.setNytCookies()
        // Starts with an empty LinkedHashMap, and the typed function built from
        // HybridActivityAction supplies a map of strings when called.
        val hybridConfig = HybridConfigBuilder(
            appConfig,
            application,
            networkStatus,
            hybridPreferences,
            config.toHybridUserInfo(),
            hybridPurrInfoProvider,
            LinkedHashMap(),
            HybridActivityAction(this, 0) as () -> Map<String, String?>,
            (statsigManager as NYTStatsig).buildConfig().toHybridStatsigConfig(),
        )
        // IO and Main dispatchers are passed explicitly. The initializer gets a fresh Job of its
        // own, separate from the activity's job.
        val webViewInitializer = WebViewInitializer(
            componentURL,
            hybridConfigInstaller,
            hybridConfig,
            Dispatchers.IO,
            Dispatchers.Main,
            Job(),
            moshi,
        )
        // MATCH_PARENT in both directions lets the view fill whatever container hosts it.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The initializer is stored on the view before attachWebView wires the user agent, the
        // analytics command and a ShareCommand bound to this activity.
        webView.webViewInitializer = webViewInitializer
        webViewInitializer.attachWebView(
            webView,
            hybridDependencies.userAgent(webView.context),
            sendAnalyticBridgeCommand,
            ShareCommand(this),
        )
        // The client is given the activity's Main-plus-job context; a page that fails to load
        // shows the error screen.
        webView.webViewClient = HybridWebViewClient(this, coroutineContext, object : BaseHybridFragment.WebViewErrorListener {
            override fun onError(errorMsg: String) {
                viewModel.errorState.value = Exception(errorMsg)
            }
        })
        // onCreateWindow runs only because multiple-window support is enabled below. Without a
        // transport message it returns false and no window opens.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // Links that ask for a new window are routed through the link handler
                val transport = resultMsg?.obj as? WebView.WebViewTransport ?: return false
                // This throwaway WebView never shows a page: its first navigation is intercepted,
                // sent to handleLink and then destroyed.
                val newWebView = WebView(this@HybridComponentActivity)
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(v: WebView?, request: WebResourceRequest?): Boolean {
                        // The requested link is handled only by the routing in handleLink.
                        request?.url?.toString()?.let { handleLink(it, emptyMap()) }
                        v?.destroy()
                        // Returning true stops the throwaway view from loading the URL itself.
                        return true
                    }
                }
                // Handing the throwaway view to the transport and sending the message completes
                // the new-window request, which triggers the navigation intercepted above.
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }
        }
        with(webView.settings) {
            // Multiple-window support must stay on, or onCreateWindow is never called and
            // new-window links are not routed through handleLink.
            setSupportMultipleWindows(true)
            // LOAD_DEFAULT follows the HTTP cache headers, using cached responses while they are
            // valid and fetching otherwise.
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }
}
