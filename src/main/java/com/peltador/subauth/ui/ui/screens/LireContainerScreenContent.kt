package com.peltador.subauth.ui.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.ui.custom.SubauthEmailErrorDialog
import kotlin.jvm.internal.Ref

/**
 * The screen of the current state, with the error or alert dialog over it. Each state maps to
 * exactly one screen; the dialogs are drawn after it so they appear over whichever screen shows.
 */
@Composable
fun LireContainerScreenContent(
    viewModel: SubauthLoginViewModel,
    activity: FragmentActivity,
    webViewRef: Ref.ObjectRef<WebView?>,
    error: LoginState.Error?,
    informativeAlert: LoginState.InformativeAlert?,
    screenState: LireScreenState,
) {
    when (screenState) {
        is LireScreenState.MainScreen -> EmailFirstScreenForModel(model = viewModel, activity = activity)
        is LireScreenState.LoginScreen -> LoginScreen(activity, viewModel)
        is LireScreenState.WebScreen -> {
            // The WebView is created once and kept in the shared reference for reuse.
            val webView = webViewRef.element ?: remember { WebView(activity) }.also { webViewRef.element = it }
            AndroidView(factory = { webView }, update = { if (it.url != screenState.url) it.loadUrl(screenState.url) })
        }
        // Client ends the flow: the activity finishes, so nothing is drawn.
        is LireScreenState.Client -> Unit
    }
    error?.let {
        // Errors whose display type is not Dialog show inline or as a snackbar instead.
        if (it.displayType == ErrorDisplayType.Dialog) {
            val onDismiss = remember(viewModel) { viewModel::onDismiss }
            SubauthEmailErrorDialog(
                text = it.message,
                title = it.title,
                onConfirm = onDismiss,
            )
        }
    }
    informativeAlert?.let {
        val onDismiss = remember(viewModel) { viewModel::onDismiss }
        SubauthEmailErrorDialog(
            text = it.message,
            title = it.title,
            onConfirm = onDismiss,
        )
    }
}
