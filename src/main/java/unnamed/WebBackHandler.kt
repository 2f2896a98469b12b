/*
 * Handles a back action on the login web screen, where executionType chooses between always
 * closing the screen and stepping back through the web view's history when it can.
 */
package unnamed

import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.LireScreenState

import kotlin.jvm.internal.Ref

class WebBackHandler(
    val webViewRef: Ref.ObjectRef<WebView?>,
    val viewModel: SubauthLoginViewModel,
    val state: MutableState<LireScreenState>,
    val executionType: Int,
) : () -> Any {

    override fun invoke(): Any = when (executionType) {
        0 -> {
            val screenState = state.value
            val webView = webViewRef.element
            viewModel.dismissWebScreen()
            Unit
        }

        else -> {
            val screenState = state.value
            val webView = webViewRef.element
            // Only a WebScreen state with a non-null WebView that has history goes back a page; in
            // every other case the web screen is dismissed.
            if (screenState is LireScreenState.WebScreen && webView != null && webView.canGoBack()) webView.goBack()
            else viewModel.dismissWebScreen()
            Unit
        }
    }
}
