package com.peltador.games.features.hybrid.hybridView

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.android.statsig.NYTStatsig
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.flow
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.features.hybrid.commands.BackToHubCommand
import com.peltador.games.features.hybrid.utils.toHybridStatsigConfig
import com.peltador.games.integrations.abra.AbraAllocationsMapper
import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridManager
import com.peltador.games.integrations.hybrid.GamesHybridWebView
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies
import com.peltador.games.integrations.hybrid.bridgecommands.ShareCommand
import com.peltador.games.integrations.hybrid.setUpHybridWebView
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import com.peltador.games.navigation.UrlArgument
import timber.log.Timber

/** The site the app's hybrid pages are served from. */
const val HYBRID_BASE_URL = "https://www.peltador.com"

/** What a [HybridWebViewScreen] shows. */
fun interface HybridWebViewContentProvider {
    /** The address the web view loads. */
    fun contentUrl(): String
}

/**
 * Hands the hybrid pages the app's Abra allocations and Statsig config (the latter only with the
 * app's own Statsig client); ad targeting is left out.
 */
fun updateGamesHybridConfig(abraAllocationsMapper: AbraAllocationsMapper, statsigManager: StatsigManager) {
    GamesHybridManager.updateConfig(
        GamesHybridConfig(
            adTargeting = null,
            abraAllocationsMap = abraAllocationsMapper.allocations,
            statsigBuildConfig = (statsigManager as? NYTStatsig)?.buildConfig()?.toHybridStatsigConfig(),
        ),
    )
}

/**
 * The route of the badge details dialog for a link of a hybrid page that shows a badge's details
 * (".../games/badges/detail?..."), or null for any other link.
 */
fun badgeDetailsRouteFor(link: String): String? {
    val url = runCatching { URL(link) }.getOrNull() ?: return null
    if (!url.path.trimEnd('/').endsWith("games/badges/detail")) return null
    return "badge_details?url=" + UrlArgument.encode(url)
}

/**
 * A Compose screen hosting a hybrid page over the app's hybrid bridge: the page whose address
 * [hybridWebViewContentProvider] gives for [HYBRID_BASE_URL], with the hybrid config of the
 * signed-in user and the bridge commands "gamesBackToHub" (closes the screen) and "share".
 *
 * Offline, or after the page failed to load, the error screen shows in its place, with a retry
 * that builds the page anew. A link to a badge's details opens the badge_details route; any other
 * link opens outside the app.
 *
 * Closing goes up [controller]'s back stack; in pinned mode (the screen was opened for a game's
 * hybrid host, which waits for it) closing finishes the activity instead, back to that game.
 * [offerSheetContent] is drawn over the page, and is handed [dismissOfferDialog].
 */
@Composable
fun HybridWebViewScreen(
    hybridDependencies: HybridWebViewDependencies,
    networkStatus: NetworkStatus,
    controller: NavHostController,
    abraAllocationsMapper: AbraAllocationsMapper,
    hybridWebViewContentProvider: (baseUrl: String) -> HybridWebViewContentProvider,
    statsigManager: StatsigManager,
    dismissOfferDialog: () -> Unit,
    offerSheetContent: @Composable (dismiss: () -> Unit) -> Unit,
    isPinnedModeEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val online by remember(networkStatus) { networkStatus.flow() }.collectAsStateWithLifecycle(networkStatus.isConnected())
    var failed by remember { mutableStateOf(false) }
    val close by rememberUpdatedState {
        if (isPinnedModeEnabled && activity != null) activity.finish() else controller.navigateUp()
    }
    val bridgeCommands = remember(activity) {
        listOfNotNull<BridgeCommand>(BackToHubCommand { close() }, activity?.let { ShareCommand(it) })
    }
    val linkHandler = remember(controller) {
        object : LinkHandler {
            override fun handleLink(uriString: String, metaData: Map<String, Any?>?) {
                val route = badgeDetailsRouteFor(uriString)
                if (route != null) {
                    controller.navigate(route)
                } else {
                    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriString))) }
                }
            }
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        if (!online || failed) {
            AnimatedErrorScreen(
                modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.Center),
                errorViewType = if (!online) ErrorViewType.OfflineType() else ErrorViewType.GenericType(),
                // The web view left the composition with the error; showing it again builds a new one.
                onActionButtonClick = { failed = false },
            )
        } else {
            val url = remember { hybridWebViewContentProvider(HYBRID_BASE_URL).contentUrl() }
            HybridWebView(
                url = url,
                dependencies = hybridDependencies,
                bridgeCommands = bridgeCommands,
                linkHandler = linkHandler,
                beforeSetUp = { updateGamesHybridConfig(abraAllocationsMapper, statsigManager) },
                onError = { failed = true },
            )
        }
        offerSheetContent(dismissOfferDialog)
    }
}

/**
 * A hybrid web view loading [url] once it is set up (see [setUpHybridWebView]); [onError] is told
 * when the page fails to load. The view is destroyed when it leaves the composition.
 */
@Composable
fun HybridWebView(
    url: String,
    dependencies: HybridWebViewDependencies,
    bridgeCommands: List<BridgeCommand>,
    linkHandler: LinkHandler,
    beforeSetUp: () -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val reportError by rememberUpdatedState(onError)
    val ready = remember { CompletableDeferred<Unit>() }
    val webView = remember { mutableStateOf<GamesHybridWebView?>(null) }
    DisposableEffect(Unit) {
        onDispose {
            webView.value?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                view.destroy()
            }
        }
    }
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            GamesHybridWebView(context).also { view ->
                webView.value = view
                scope.launch {
                    beforeSetUp()
                    setUpHybridWebView(
                        view,
                        url,
                        view.context,
                        coroutineContext,
                        linkHandler,
                        object : BaseHybridFragment.WebViewErrorListener {
                            override fun onError(errorMsg: String) {
                                Timber.e("onWebViewError: $errorMsg")
                                reportError()
                            }
                        },
                        dependencies,
                        bridgeCommands.toTypedArray(),
                        emptyMap(),
                    )
                    view.setBackgroundColor(Color.TRANSPARENT)
                    ready.complete(Unit)
                }
            }
        },
        update = { view ->
            scope.launch {
                // Loading waits for the set-up: a page loaded before the bridge and clients are
                // attached would run without them.
                ready.await()
                if (view.url != url) view.loadUrl(url)
            }
        },
    )
}
