/*
 * Shows a badge detail page in a hybrid web view inside a dialog window, with an error screen when
 * the device is offline or the page fails. BadgeDetailsWindowWrapper finds the dialog's window and
 * uses setupWindowBlur to learn whether cross-window blur is available. It composes
 * BadgeDetailScreen only once that answer is known, with a translucent background when blur is
 * available and an opaque one otherwise. BadgeDetailScreen combines the network status with a
 * content state: offline overrides the content, a web view error sets Generic, and retry sets
 * Success again. Pages opened as new windows go through webChromeClientFor, which reports badge
 * pages to onBadgeSelected and opens every other link in an external activity.
 */
package com.peltador.games.features.me.badges.details

import com.peltador.crossword.flow
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Message
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.client.LinkHandler
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.common.BadgesGameType
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.integrations.hybrid.GamesHybridWebView
import com.peltador.games.integrations.hybrid.HybridWebViewDependencies
import com.peltador.games.integrations.hybrid.setUpHybridWebView
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.function.Consumer

@Composable
fun BadgeDetailScreen(
    modifier: Modifier,
    url: String,
    hybridWebViewDependencies: () -> HybridWebViewDependencies,
    networkStatus: NetworkStatus,
    bridgeCommands: List<BridgeCommand>,
    onBack: () -> Unit,

    onBadgeSelected: (BadgesGameType) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Holds the web view that is currently attached, so the lifecycle observer and the disposal
    // below can reach it. The factory sets it, and onRelease clears it only if it still points at
    // the view being released.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }

    // Forwards resume and pause to the web view. When the lifecycle owner changes or the screen
    // leaves the composition, it detaches and destroys any view still referenced.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> webViewRef.value?.onResume()
                Lifecycle.Event.ON_PAUSE -> webViewRef.value?.onPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // The reference is non-null here only if onRelease has not already cleared it.
            webViewRef.value?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                it.destroy()
            }
        }
    }

    // Created once and kept for as long as this composable stays in the composition.
    val networkStatusFlow = remember { networkStatus.flow() }

    // Starts as Success with the url given at first composition. The error listener moves it to
    // Generic, and retry puts a new Success back.
    val contentStateFlow = remember {
        MutableStateFlow<BadgeDetailUiState>(BadgeDetailUiState.Success(url))
    }

    // Compute UI state
    val uiSateFlow = remember(networkStatusFlow, contentStateFlow) {
        // Offline takes precedence over the content state. For example, isOnline false with
        // Success(url) yields Error.Offline. Once back online, the stored content state shows
        // again, even if it is still Generic.
        combine(networkStatusFlow, contentStateFlow) { isOnline, contentState ->
            if (!isOnline) BadgeDetailUiState.Error.Offline else contentState
        }
    }

    // The initial null draws nothing until the combined flow has produced its first value.
    val uiState by uiSateFlow.collectAsStateWithLifecycle(null)

    Box(modifier = modifier.fillMaxSize()) {
        when (val state = uiState) {
            null -> {
            }
            is BadgeDetailUiState.Success -> {
                // Completed once this web view is set up; a retry builds a new view, and with it a
                // new tracker (the branch leaves the composition while the error shows).
                val initializationDeferred = remember { CompletableDeferred<Unit>() }
                AndroidView(
                    factory = { ctx ->
                        GamesHybridWebView(ctx).apply {
                            // The chrome client is set before the asynchronous setup starts, so
                            // new-window requests are routed from the start.
                            webChromeClient = webChromeClientFor(onBadgeSelected)
                            webViewRef.value = this
                            // Setup runs in a coroutine, so the factory returns before it
                            // finishes. The update block can therefore run early, which is why it
                            // waits on initializationDeferred.
                            coroutineScope.launch {
                                setUpHybridWebView(
                                    this@apply,
                                    state.url,
                                    this@apply.context,
                                    coroutineContext,
                                    linkHandler(),
                                    object : BaseHybridFragment.WebViewErrorListener {
                                        override fun onError(errorMsg: String) {
                                            coroutineScope.launch {
                                                // The error arrives through a callback outside
                                                // composition, so the state change is launched on
                                                // the remembered scope. The combined flow then
                                                // switches this Box to the error branch.
                                                contentStateFlow.emit(BadgeDetailUiState.Error.Generic)
                                            }
                                        }
                                    },
                                    hybridWebViewDependencies(),
                                    bridgeCommands.toTypedArray(),
                                    emptyMap()
                                )
                                // A transparent web view lets the background that the wrapper set
                                // on the modifier show through.
                                setBackgroundColor(Color.TRANSPARENT)
                                // Marks setup as done, which releases every update call waiting in
                                // await.
                                initializationDeferred.complete(Unit)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    onRelease = {
                        if (webViewRef.value === it) webViewRef.value = null
                        it.destroy()
                    },
                    update = {
                        coroutineScope.launch {
                            // Each update pass launches its own load, and each one waits until
                            // setup has completed before calling loadUrl.
                            initializationDeferred.await()
                            it.loadUrl(state.url)
                        }
                    }
                )
            }
            is BadgeDetailUiState.Error -> {
                ErrorContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars),
                    type = when (state) {
                        BadgeDetailUiState.Error.Offline -> ErrorViewType.OfflineType()
                        BadgeDetailUiState.Error.Generic -> ErrorViewType.GenericType()
                    },
                    onRetry = {
                        coroutineScope.launch {
                            // While the device is offline, the combined state stays Offline even
                            // after this emit. Once online, the Success branch composes again and
                            // builds a new web view.
                            contentStateFlow.emit(BadgeDetailUiState.Success(url))
                        }
                    },
                    onBack = onBack
                )
            }
        }
    }


}

@Composable
fun ErrorContent(
    modifier: Modifier,
    type: ErrorViewType,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    Box(modifier = modifier) {
        AnimatedErrorScreen(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .align(Alignment.Center),
            errorViewType = type,
            onActionButtonClick = onRetry
        )

        // Drawn after the error screen, so the back button sits on top of it in the top end
        // corner.
        IconButton(
            onClick = onBack,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = "Back"
            )
        }
    }
}

/**
 * Reports through blurSupported whether cross-window blur can be used, and returns the disposal
 * that unregisters the listener. On API 31 and later, the value only arrives when the window
 * manager calls the listener. Below API 31, or with no window, it is set to false right away.
 */
fun DisposableEffectScope.setupWindowBlur(
    window: Window?,
    blurSupported: MutableState<Boolean?>
): DisposableEffectResult {
    val listener = Consumer<Boolean> { w -> blurSupported.value = w }
    if (window != null) {
        // No dimming behind the dialog, whether or not blur ends up being used.
        window.setDimAmount(0F)
        if (SDK_INT >= VERSION_CODES.S) {
            window.windowManager.addCrossWindowBlurEnabledListener(listener)
        } else {
            blurSupported.value = false
        }
    } else {
        blurSupported.value = false
    }

    return object : DisposableEffectResult {
        override fun dispose() {
            // Removal happens only where registration could have happened; with a null window the
            // safe calls skip it.
            if (SDK_INT >= VERSION_CODES.S)
                window?.windowManager?.removeCrossWindowBlurEnabledListener(listener)
        }
    }
}

@Composable
fun BadgeDetailsWindowWrapper(
    url: String,
    hybridWebViewDependencies: () -> HybridWebViewDependencies,
    networkStatus: NetworkStatus,
    bridgeCommands: List<BridgeCommand>,
    enableBlur: Boolean,
    modifier: Modifier,
    onBack: () -> Unit,
    onBadgeSelected: (BadgesGameType) -> Unit
) {
    // Null means the blur support is not yet known, and the screen is withheld until it is.
    val isBlurSupported = remember { mutableStateOf<Boolean?>(null) }

    val dialogWindowProvider = LocalView.current
    // The window is found only when the view's parent provides a dialog window. Otherwise it is
    // null, and setupWindowBlur reports blur as unsupported.
    val window = (dialogWindowProvider.parent as? DialogWindowProvider)?.window

    // For example, at a density of 2.0 the 35dp radius becomes 70 pixels, which is truncated to an
    // Int when applied.
    val blurRadiusPx = with(LocalDensity.current) { 35.dp.toPx() }

    DisposableEffect(window) { setupWindowBlur(window, isBlurSupported) }

    // Reruns whenever the window, the support flag or enableBlur changes. A radius of 0 turns the
    // blur off while blur stays supported.
    LaunchedEffect(window, isBlurSupported.value, enableBlur) {
        if (SDK_INT >= VERSION_CODES.S && isBlurSupported.value == true) {
            window?.setBackgroundBlurRadius(if (enableBlur) blurRadiusPx.toInt() else 0)
        }
    }

    // With blur supported, the background alpha of 0.3 lets the blurred content behind the dialog
    // show through. Without blur, the background is fully opaque.
    isBlurSupported.value?.let { isBlurSupp ->
        BadgeDetailScreen(
            modifier = modifier
                .background(
                    color = GamesTheme.colors.background.let { color ->
                        color.copy(alpha = if (isBlurSupp) 0.3f else 1f)
                    },
                    shape = RectangleShape
                ),
            url = url,
            hybridWebViewDependencies = hybridWebViewDependencies,
            networkStatus = networkStatus,
            bridgeCommands = bridgeCommands,
            onBadgeSelected = onBadgeSelected,
            onBack = onBack
        )
    }
}

private fun webChromeClientFor(onBadgeSelected: (BadgesGameType) -> Unit): WebChromeClient =
    object : WebChromeClient() {
        override fun onCreateWindow(
            webView: WebView,
            dialog: Boolean,
            userGesture: Boolean,
            message: Message?
        ): Boolean {
            // The target comes from the hit test of the element that was touched, not from
            // message. A null extra becomes an empty string.
            val result = webView.hitTestResult
            val url: String = result.extra ?: ""

            val type: BadgesGameType? = badgeGameTypeOf(url)

            // Both branches return false, so the web view never creates the requested window. The
            // link is handled only through the callback or the intent.
            if (type != null) {
                onBadgeSelected(type)
                return false
            } else {
                // Links that are not badge pages open outside the app
                runCatching {
                    // runCatching drops any failure to start the activity, such as a url that no
                    // installed app can handle.
                    webView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }

            return false
        }
    }

/**
 * The game whose badges page [url] is (".../games/badges/<game>"), or null for any other page.
 * Plain substring checks in this order; the first path that matches wins.
 */
fun badgeGameTypeOf(url: String): BadgesGameType? = when {
    // The checks are case-sensitive. A path like "/games/badges/spelling-bee/today" yields
    // SPELLING_BEE, while "/Games/Badges/Wordle" yields null.
    url.contains("games/badges/connections") -> BadgesGameType.CONNECTIONS
    url.contains("games/badges/wordle") -> BadgesGameType.WORDLE
    url.contains("games/badges/spelling-bee") -> BadgesGameType.SPELLING_BEE
    url.contains("games/badges/strands") -> BadgesGameType.STRANDS
    else -> null
}

/**
 * Every link passed to this handler is ignored, because handleLink does nothing.
 */
private fun linkHandler(): LinkHandler = object : LinkHandler {
    override fun handleLink(uriString: String, metaData: Map<String, Any?>?) = Unit
}
