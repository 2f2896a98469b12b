/*
 * Shows a web page in a box that fills the available space inside the given padding, with a
 * centred spinner on top while loading. The WebView itself is built once by `createWebView`, which
 * receives the URL, headers, callbacks and all three status states. This composable only reads
 * `showProgress`, so whatever `createWebView` does with that state decides when the spinner
 * disappears.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.peltador.android.composeui.webview.createWebView
import kotlin.jvm.internal.Ref

@Composable
internal fun WebViewScreenContent(
    modifier: Modifier,
    padding: PaddingValues,
    color: Color?,
    webViewTimeoutHandler: WebView?,
    webViewRef: Ref.ObjectRef<WebView>,
    onWebViewReady: (Any?, Any?) -> Unit,
    requestHeaders: Map<String, String>,
    url: String,
    retry: () -> Unit,
    showProgress: MutableState<Boolean>,
    showError: MutableState<Boolean>,
    showFailed: MutableState<Boolean>
) {
    // `Center` alignment places the WebView and the spinner in the middle of the padded area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // `factory` runs only when the view is first created, with `it` as the Android context.
        // `update` runs after that and again on recomposition, keeping `webViewRef` pointing at
        // the live WebView for code that holds the ref.
        AndroidView(
            factory = {
                createWebView(
                    webViewTimeoutHandler,
                    webViewRef,
                    onWebViewReady,
                    requestHeaders,
                    url,
                    retry,
                    showProgress,
                    showError,
                    showFailed,
                    it
                )
            }, update = {
                webViewRef.element = it
            }
        )

        // Reading `.value` here subscribes this composable, so flipping the state adds or removes
        // the spinner.
        if (showProgress.value) {
            CircularProgressIndicator(
                Modifier.align(Alignment.Center),
                color = color ?: MaterialTheme.colors.primary
            )
        }
    }
}
