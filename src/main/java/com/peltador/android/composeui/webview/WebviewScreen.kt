/*
 * Hosts a WebView inside a Compose Scaffold: it builds or reuses the view, loads the URL and feeds
 * page events back into Compose state. The client's callbacks write three remembered states. A
 * blocked navigation sets isBlocked, which shows an offline snackbar until it is dismissed, and
 * the first page start turns on back handling. A remembered reference, filled by the factory, lets
 * the back handler reach the view.
 */
package com.peltador.android.composeui.webview

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.notice.SnackbarState
import kotlin.jvm.internal.Ref

@Composable
fun WebviewScreen(
    url: String,
    canLoadUrlAction: () -> Boolean,
    modifier: Modifier = Modifier,
    color: Color? = null,
    allowBack: Boolean = true,
    view: WebView? = null,
    javascriptInterfaces: Map<Any, String>? = null,
    onPageLoaded: ((WebView?, url: String?) -> Unit)? = null,
    insets: WindowInsets = WindowInsets.systemBars
) {
    val loading = remember { mutableStateOf(false) }
    val isBlocked = remember { mutableStateOf(false) }
    val scaffoldState = rememberScaffoldState()
    // Read here so that a blocked URL flagged by the client triggers recomposition, and the
    // dismiss callback clears the flag.
    val isBlockedState = isBlocked.value
    if (isBlockedState) {
        ShowSnackbar(
            scaffoldState.snackbarHostState,
            SnackbarState.DeviceOffline,
            { isBlocked.value = false }
        )
    }
    // Remembered, so the holder the factory fills survives recomposition; back navigation relies
    // on that reference.
    val webView = remember { Ref.ObjectRef<WebView?>() }
    // Stays false until the first page starts, so back presses before then keep their default
    // behaviour.
    val onPageStarted = remember { mutableStateOf(false) }
    BackHandler(allowBack && onPageStarted.value) { webView.element?.goBack() }
    // Insets pad the Scaffold itself, while the caller's modifier, optional background colour and
    // the Scaffold's content padding apply to the web view.
    Scaffold(
        scaffoldState = scaffoldState,
        modifier = Modifier.windowInsetsPadding(insets),
        content = { paddingValues ->
            AndroidView(
                factory = { context ->
                    createWebView(
                        view,
                        webView,
                        onPageLoaded,
                        javascriptInterfaces,
                        url,
                        canLoadUrlAction,
                        loading,
                        isBlocked,
                        onPageStarted,
                        context
                    )
                },
                modifier = (color?.let { modifier.background(it) } ?: modifier)
                    .padding(paddingValues)
            )
        }
    )
}

/**
 * Configures the view passed in, or a new one, and starts loading url. Only the AndroidView
 * factory calls this, so the URL and headers are sent when the view is built.
 */
internal fun createWebView(
    view: WebView?,
    webView: Ref.ObjectRef<WebView?>,
    onPageLoaded: ((WebView?, url: String?) -> Unit)?,
    javascriptInterfaces: Map<Any, String>?,
    url: String,
    canLoadUrlAction: () -> Boolean,
    loading: MutableState<Boolean>,
    isBlocked: MutableState<Boolean>,
    onPageStarted: MutableState<Boolean>,
    context: Context
) = (view ?: WebView(context)).apply {
    // Stored before loading begins so that back navigation can find the view.
    webView.element = this
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    settings.javaScriptEnabled = true
    // Each lambda writes one of the screen's states, and canLoadUrlAction is called anew on every
    // navigation rather than captured as a value.
    webViewClient = WebViewScreenClient(
        { canLoadUrlAction() },
        { loading.value = it },
        { isBlocked.value = true },
        { onPageStarted.value = true },
        onPageLoaded
    )
    // A fixed app-type header is sent with this initial load.
    val headers = HashMap<String, String>()
    headers["NYT-App-Type"] = "Sample-Android-phone"
    val context = this.context
    val versionName = selectVersionNameOrNotAvailable(context)
    // Extends the existing user agent rather than replacing it, adding a tag with the app's
    // version name.
    settings.userAgentString =
        settings.userAgentString + " sample_android/$versionName"
    // Each map key is the object exposed to page scripts, and its value is the name it is exposed
    // under.
    javascriptInterfaces?.forEach { jsInterface -> addJavascriptInterface(jsInterface.key, jsInterface.value) }
    loadUrl(url, headers)
}

/**
 * Reads this package's own version name, using the flags-object overload from Android 13 on; a
 * missing package gives "unknown".
 */
internal fun selectVersionNameOrNotAvailable(context: Context) =
    try {
        context.packageManager
            .run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                } else {
                    getPackageInfo(
                        context.packageName,
                        0
                    )
                }
            }.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        "unknown"
    }
