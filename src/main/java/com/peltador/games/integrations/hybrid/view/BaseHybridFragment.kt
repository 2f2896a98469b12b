package com.peltador.games.integrations.hybrid.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.hybrid.HybridAdManager
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.integrations.hybrid.AppConfig
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridWebView
import com.peltador.games.integrations.hybrid.HybridConfigBuilder
import com.peltador.games.integrations.hybrid.HybridCookieManager
import com.peltador.games.integrations.hybrid.HybridPreferences
import com.peltador.games.integrations.hybrid.HybridPurrInfoProvider
import com.peltador.games.integrations.hybrid.HybridWebViewClient
import com.peltador.games.integrations.hybrid.WebViewInitializer
import com.peltador.games.integrations.hybrid.bridgecommands.HybridConfigBridgeCommand
import com.peltador.games.integrations.hybrid.di.HybridDependencies
import com.peltador.games.integrations.hybrid.di.HybridModule
import com.peltador.games.integrations.hybrid.rest.PageService
import com.peltador.games.integrations.hybrid.toHybridUserInfo
import com.peltador.games.integrations.hybrid.utils.EmailEventHandler
import com.peltador.games.integrations.hybrid.utils.ErrorType
import com.peltador.games.integrations.hybrid.utils.NetworkStatus
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import timber.log.Timber

/**
 * The base of the hybrid game fragments: it builds the game's web view with the hybrid config and
 * bridge, loads the game's page (fetched natively with the user's cookies where the game loads it
 * as a hybrid page) and swaps itself for the game's error page when loading fails.
 */
@AndroidEntryPoint(CoroutineScopedSBFragment::class)
abstract class BaseHybridFragment : Hilt_BaseHybridFragment() {

    @Inject lateinit var hybridDependencies: HybridDependencies
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var moshi: Moshi
    @Inject lateinit var retrofit: Retrofit
    @Inject lateinit var subauth: Subauth
    @Inject lateinit var appVersionName: HybridModule.AppVersionName
    @Inject lateinit var hybridPurrInfoProvider: HybridPurrInfoProvider
    @Inject lateinit var authEventPublisher: HybridAuthEventPublisher
    @Inject lateinit var emailEventHandler: EmailEventHandler
    @Inject lateinit var networkStatus: NetworkStatus
    @Inject lateinit var hybridPreferences: HybridPreferences
    @Inject lateinit var hybridConfigInstaller: HybridConfigInstaller
    @Inject lateinit var hybridAdManager: HybridAdManager
    @Inject lateinit var abraManager: AbraManager
    @Inject lateinit var nytCookieProvider: NYTCookieProvider
    @Inject lateinit var preferences: SharedPreferences
    @Inject lateinit var pageService: PageService

    lateinit var hybridCookieManager: HybridCookieManager

    /** The page the event reporter tracks; set in onCreate. */
    lateinit var pageContext: PageContext

    /** Reports the page's views and exits; the game sets it in its onCreate. */
    internal lateinit var pageEventReporter: PageEventReporter

    private lateinit var hybridWebView: GamesHybridWebView

    /** The theme the page last reported; the host styles its bars with it when the fragment attaches. */
    var currentTheme: Theme = Theme.LIGHT

    /** The game's key: the section its page events and error page report under. */
    abstract val gameKey: String

    /** The name the game's analytics know it by. */
    open val analyticsName: String
        get() = gameKey

    /** The referring source the host was opened with (under the game's referring-source key), or an empty one. */
    val referringSource: GamesReferringSourceData
        get() = requireActivity().intent.extras?.keySet()
            ?.firstNotNullOfOrNull { requireActivity().intent.extras?.getSerializable(it) as? GamesReferringSourceData }
            ?: GamesReferringSourceData(type = "", detail = "", messageId = "", campaignId = "")

    /** Whether the web view renders its page while it is still off screen, so the game shows at once. */
    open fun isPreloadEnabled(): Boolean = false

    /** The game's page. */
    abstract fun getBaseUrl(): String

    /** The game's error page for [type]. */
    abstract fun getErrorFragment(type: ErrorType): Fragment

    override fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun webView(): GamesHybridWebView = hybridWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageContext = PageContextDelegate.forFragment(this)
        hybridCookieManager = HybridCookieManager(nytCookieProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch {
            initWebView(savedInstanceState, getBaseUrl())
            (view as ViewGroup).addView(hybridWebView)
            loadUrl(getBaseUrl())
        }
    }

    /**
     * Builds the web view: the hybrid config for the signed-in user, the bridge, and a client that
     * hands the page's links to [handleUrl] and shows the error page when the page fails.
     */
    protected open suspend fun initWebView(savedInstanceState: Bundle?, url: String?) {
        val userConfig = GamesHybridManager.userConfigFlow.filterNotNull().first()
        val gamesConfig = GamesHybridManager.hybridConfigFlow.value
        hybridCookieManager.setNytCookies()
        hybridWebView = GamesHybridWebView(requireContext())
        val hybridConfigBuilder = HybridConfigBuilder(
            appConfig,
            requireContext().applicationContext,
            networkStatus,
            hybridPreferences,
            userConfig.toHybridUserInfo(),
            hybridPurrInfoProvider,
            LinkedHashMap(gamesConfig?.adTargeting ?: emptyMap()),
            { gamesConfig?.abraAllocationsMap ?: emptyMap() },
            gamesConfig?.statsigBuildConfig,
        )
        val webViewInitializer = WebViewInitializer(
            url.orEmpty(),
            hybridConfigInstaller,
            hybridConfigBuilder,
            Dispatchers.IO,
            Dispatchers.Main,
            job,
            moshi,
        )
        hybridWebView.webViewInitializer = webViewInitializer
        webViewInitializer.attachWebView(
            hybridWebView,
            hybridDependencies.userAgent(requireContext()),
            HybridConfigBridgeCommand(hybridConfigBuilder, hybridConfigInstaller),
        )
        hybridWebView.webViewClient = HybridWebViewClient(
            object : LinkHandler {
                override fun handleLink(uriString: String, metaData: Map<String, Any?>?) = handleUrl(uriString)
            },
            coroutineContext,
            object : WebViewErrorListener {
                override fun onError(errorMsg: String) {
                    Timber.e("onWebViewError: $errorMsg")
                    showError(ErrorType.GENERIC)
                }
            },
        )
        if (isPreloadEnabled()) hybridWebView.settings.offscreenPreRaster = true
        if (savedInstanceState != null) hybridWebView.restoreState(savedInstanceState)
    }

    /** Loads [url] into the web view after handing it the user's cookies. */
    open fun loadUrl(url: String) {
        launch {
            hybridCookieManager.setNytCookies()
            Timber.d("WebView UserAgent: ${hybridWebView.settings.userAgentString}")
            hybridWebView.loadUrl(url)
        }
    }

    /**
     * Loads [url] as a hybrid page: the page is fetched with the web view's cookies and its body
     * handed to the web view with the hybrid config and bridge installed. A failed fetch shows the
     * offline error page when the host was not found, otherwise the generic one.
     */
    protected fun loadHybrid(url: String) {
        launch {
            try {
                hybridCookieManager.setNytCookies()
                val cookie = CookieManager.getInstance().getCookie(url).orEmpty()
                val page = withContext(Dispatchers.IO) {
                    pageService.getPage(cookie, url.toHttpUrl()).execute().body()
                } ?: throw IllegalStateException("No page at $url")
                hybridWebView.loadData(page.content)
            } catch (e: Exception) {
                // A fetch that ends after the fragment was destroyed (its scope's job cancelled in
                // onDestroy, while the fetch ran or failed) has no error page to show: it ends here.
                ensureActive()
                Timber.e(e)
                showError(if (e is UnknownHostException) ErrorType.OFFLINE else ErrorType.GENERIC)
            }
        }
    }

    /** Opens a link the page asks for; by default outside the app. */
    open fun handleUrl(url: String) {
        openUrl(url)
    }

    open fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No app can open $url")
        }
    }

    /** Puts the game's error page for [type] in this fragment's place. */
    fun showError(type: ErrorType) {
        parentFragmentManager.beginTransaction()
            .replace(id, getErrorFragment(type))
            .commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::hybridWebView.isInitialized) hybridWebView.saveState(outState)
    }

    override fun onDestroyView() {
        if (::hybridWebView.isInitialized) hybridWebView.destroy()
        super.onDestroyView()
    }

    /** Told when a page fails to load, with a message naming the page, frame and error. */
    interface WebViewErrorListener {
        fun onError(errorMsg: String)
    }
}
