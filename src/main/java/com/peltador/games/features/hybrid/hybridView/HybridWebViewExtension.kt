/*
 * Prepares a HybridWebView for a hybrid game. It reads the current user and game config once and
 * sets cookies. It then installs a web view client that logs load errors and reports them to the
 * caller, and finally initializes the view. A single config builder is shared by the initializer
 * and by a config bridge command appended to the caller's commands, so both work from the same
 * user and game snapshot. It must run in a coroutine: it suspends on the config flows and reuses
 * the caller's Job as the parent of initializer work.
 */
package com.peltador.games.features.hybrid.hybridView

import android.app.Application
import android.content.Context
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.games.common.utils.EmbraceLoggingUtils
import com.peltador.games.features.hybrid.commands.HybridConfigBridgeCommand
import com.peltador.games.integrations.hybrid.HybridConfigDependencies
import com.peltador.games.integrations.hybrid.HybridInitializerDependencies
import com.peltador.games.integrations.hybrid.HybridMiscDependencies
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies
import com.peltador.xwords.hybrid.GamesHybridManager
import com.peltador.xwords.hybrid.HybridConfigBuilder
import com.peltador.xwords.hybrid.HybridWebView
import com.peltador.xwords.hybrid.HybridWebViewClient
import com.peltador.games.integrations.hybrid.WebViewInitializer
import com.peltador.xwords.hybrid.toHybridUserInfo
import com.peltador.xwords.hybrid.view.BaseHybridFragment
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

suspend fun HybridWebView.setup(
    hybridUrl: String?,
    context: Context,
    hybridWebViewDependencies: HybridWebViewDependencies,
    bridgeCommands: List<BridgeCommand>,
    onWebPageLoadingError: () -> Unit
) {
    val gamesHybridManager = GamesHybridManager
    // first() suspends until each flow emits and keeps only that value, so later user or game
    // config changes never reach this view.
    val hybridUserConfig = gamesHybridManager.userConfigFlow().first()
    val hybridGameConfig = gamesHybridManager.hybridConfigFlow().first()

    val hybridConfigDependencies: HybridConfigDependencies = hybridWebViewDependencies.hybridConfigDependencies
    val hybridInitializerDependencies: HybridInitializerDependencies = hybridWebViewDependencies.hybridInitializerDependencies
    val hybridMiscDependencies: HybridMiscDependencies = hybridWebViewDependencies.hybridMiscDependencies

    hybridMiscDependencies.hybridComponentManager.setNytCookies()
    // handleLink ignores every link and its extras, so this client takes no action of its own on
    // links it passes to the handler.
    webViewClient = HybridWebViewClient(object : LinkHandler() {
            override fun handleLink(url: String, extras: Map<String, Any?>) {
                // Links are not handled here
            }
        }, coroutineContext, object : BaseHybridFragment.WebViewErrorListener {
            // Each error is logged with its message and then handed to the caller's callback,
            // which decides how to recover.
            override fun onError(errorMsg: String) {
                EmbraceLoggingUtils.logError(
                    message = "onWebViewError: $errorMsg"
                )
                onWebPageLoadingError()
            }
        }
    )

    // The cast requires the context's applicationContext to be an Application; any other type
    // throws ClassCastException here.
    val hybridConfigBuilder = HybridConfigBuilder(
        appConfig = hybridConfigDependencies.appConfig,
        application = context.applicationContext as Application,
        networkStatus = hybridConfigDependencies.networkStatus,
        hybridPrefs = hybridConfigDependencies.hybridPrefs,
        userInfo = hybridUserConfig.toHybridUserInfo(),
        hybridPurrInfoProvider = hybridConfigDependencies.hybridPurrInfoProvider,
        gameConfig = hybridGameConfig.gameConfig,
        puzzleStatusMap = hybridGameConfig.puzzleStatusMap
    )

    // If the caller's context has no Job, a new standalone Job becomes the parent, so initializer
    // work is then not cancelled along with the caller. The config bridge command is placed after
    // every caller-supplied command.
    initialize(
        WebViewInitializer(
            hybridUrl = hybridUrl,
            hybridConfigInstaller = hybridInitializerDependencies.hybridConfigInstaller,
            hybridConfigBuilder = hybridConfigBuilder,
            moshi = hybridInitializerDependencies.moshi,
            ioDispatcher = hybridInitializerDependencies.ioDispatcher,
            parentJob = coroutineContext[Job] ?: Job(),
            mainDispatcher = hybridInitializerDependencies.mainDispatcher
        ),
        hybridMiscDependencies.hybridDependencies.userAgent(context),
        *bridgeCommands.toTypedArray() +
                HybridConfigBridgeCommand(
                    hybridConfigBuilder = hybridConfigBuilder,
                    hybridConfigInstaller = hybridInitializerDependencies.hybridConfigInstaller
                )
    )
}
