package com.peltador.games.integrations.hybrid

import android.content.Context
import android.view.ViewGroup
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.games.integrations.hybrid.bridgecommands.HybridConfigBridgeCommand
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Readies [webView] for the hybrid page at [url], as the hybrid game fragments ready theirs: the
 * hybrid config for the signed-in user (with the games config and [extraParams]), the native
 * bridge with [bridgeCommands] and the hybridConfig command, the user's cookies, and a client that
 * hands the page's links to [linkHandler] and its load failures to [errorListener]. It loads
 * nothing: the caller loads [url] once this returns.
 *
 * Suspends until the user's hybrid config is known (the application publishes it at start). The
 * bridge's work runs in a child of [coroutineContext]'s job, so it ends with the caller's.
 */
suspend fun setUpHybridWebView(
    webView: GamesHybridWebView,
    url: String,
    context: Context,
    coroutineContext: CoroutineContext,
    linkHandler: LinkHandler,
    errorListener: BaseHybridFragment.WebViewErrorListener,
    dependencies: HybridWebViewDependencies,
    bridgeCommands: Array<BridgeCommand>,
    extraParams: Map<String, String>,
) {
    val userConfig = GamesHybridManager.userConfigFlow.filterNotNull().first()
    val gamesConfig = GamesHybridManager.hybridConfigFlow.value
    val configDependencies = dependencies.hybridConfigDependencies
    val initializerDependencies = dependencies.hybridInitializerDependencies
    val miscDependencies = dependencies.hybridMiscDependencies
    // Cookies are set before the client and the page load, so the first request carries them.
    miscDependencies.hybridComponentManager.setNytCookies()
    val hybridConfigBuilder = HybridConfigBuilder(
        configDependencies.appConfig,
        context.applicationContext,
        configDependencies.networkStatus,
        configDependencies.hybridPrefs,
        userConfig.toHybridUserInfo(),
        configDependencies.hybridPurrInfoProvider,
        LinkedHashMap(gamesConfig?.adTargeting.orEmpty() + extraParams),
        { gamesConfig?.abraAllocationsMap.orEmpty() },
        gamesConfig?.statsigBuildConfig,
    )
    val webViewInitializer = WebViewInitializer(
        url,
        initializerDependencies.hybridConfigInstaller,
        hybridConfigBuilder,
        initializerDependencies.ioDispatcher,
        initializerDependencies.mainDispatcher,
        coroutineContext[Job] ?: Job(),
        initializerDependencies.moshi,
    )
    webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    webView.webViewInitializer = webViewInitializer
    // The config builder also answers the page's hybridConfig bridge command, so both send the page
    // the same config.
    webViewInitializer.attachWebView(
        webView,
        miscDependencies.hybridDependencies.userAgent(context),
        *bridgeCommands,
        HybridConfigBridgeCommand(hybridConfigBuilder, initializerDependencies.hybridConfigInstaller),
    )
    webView.webViewClient = HybridWebViewClient(linkHandler, coroutineContext, errorListener)
}
