package com.peltador.subauth.ui.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import com.peltador.android.composeui.webview.WebviewScreen
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import com.peltador.subauth.ui.login.helpers.LireScreenState
import com.peltador.subauth.ui.login.helpers.LoginState
import com.peltador.subauth.ui.ui.custom.SubauthAlertDialog
import com.peltador.subauth.ui.ui.custom.SubauthEmailErrorDialog
import com.peltador.subauth.ui.ui.screens.regilite.CreateNewPasswordScreen
import com.peltador.subauth.ui.ui.screens.regilite.SuccessScreen
import com.peltador.subauth.ui.ui.screens.regilite.VerifyEmailScreen
import kotlin.jvm.internal.Ref
import timber.log.Timber

class LireContainerScreenContent(val viewModel: SubauthLoginViewModel,
    val activity: FragmentActivity,
    val webViewRef: Ref.ObjectRef<WebView?>,
    val busyState: MutableState<Boolean>,
    val error: LoginState.Error?,
    val forceLogoutError: LoginState.ErrorForceLogout?,
    val informativeAlert: LoginState.InformativeAlert?,
    val screenState: MutableState<LireScreenState>
) {

    @Composable
    operator fun invoke() {
        // Each state maps to exactly one screen; the dialogs below are drawn after it so they
        // appear over whichever screen is showing.
        when (val currentState = screenState.value) {
            is LireScreenState.MainScreen -> {
                EmailFirstScreenForModel(activity = activity, viewModel = viewModel)
            }
            is LireScreenState.LoginScreen -> LoginScreen(activity, viewModel)
            is LireScreenState.CreateAccountScreen -> {
                RegistrationScreen(activity, viewModel)
            }
            is LireScreenState.WebScreen -> {
                val url = currentState.b
                // Method references are remembered per view model so recomposition passes the same
                // lambda instance and does not force the child screen to recompose.
                val onBack = remember(viewModel) {
                    viewModel::onBackPressed
                }
                // The WebView is created once and kept in the shared reference for reuse
                val onWeb = webViewRef.element ?: remember { WebView(activity) }.also { webViewRef.element = it }
                val onCallback = remember(viewModel) {
                    viewModel::onEmailValidationCallback
                }
                WebviewScreen(
                    url = url,
                    onBack = onBack,
                    webView = onWeb,
                    onMessage = onCallback
                )
            }
            is LireScreenState.VerifyEmailScreen -> {
                VerifyEmailScreen(viewModel = viewModel)
            }
            is LireScreenState.CreateNewPasswordScreen -> {
                CreateNewPasswordScreen(
                    viewModel = viewModel,
                    ribbon = viewModel.m.g(),
                    inputComplete = !busyState.value,
                    onWebItem = remember(viewModel) { viewModel::onWebItem },
                    isSignup = currentState.c,
                    onSuccess = remember(viewModel) { viewModel::onSuccess }
                )
            }
            is LireScreenState.SuccessEmailOptInScreen -> {
                SuccessScreen(viewModel = viewModel)
            }
            is LireScreenState.LoginWithOTCScreen -> {
                LoginWithOneTimeCodeScreen(viewModel = viewModel, activity = activity)
            }
            is LireScreenState.Client -> {
                Timber.tag("SUBAUTH").d("Exiting Unified LIRE. LireScreenState = Client")
                // Client ends the flow by finishing the host activity instead of drawing a screen.
                activity.finish()
            }
        }
        error?.let {
            // Errors whose display type is not Dialog draw nothing here.
            if (it.b == ErrorDisplayType.Dialog) {
                // Error code 101 gets a confirm/cancel dialog; every other dialog-type error gets
                // the email error dialog instead.
                if (it.c?.a?.b == 101) {
                    val onDismiss = remember(viewModel) {
                        viewModel::onCancelled
                    }
                    // Keyed on screenState as well, so the confirm handler is rebuilt if a
                    // different state holder is passed in.
                    val onConfirm = remember(viewModel, screenState) {
                        viewModel::onConfirm
                    }
                    SubauthAlertDialog(
                        title = it.a,
                        body = it.e,
                        onDismiss = onDismiss,
                        onConfirm = onConfirm
                    )
                } else {
                    val onDismiss = remember(viewModel) { viewModel::onDismiss }
                    val loginState = viewModel.n.value
                    SubauthEmailErrorDialog(
                        errorTitle = it.a,
                        errorBody = it.e,
                        onDismissButtonTapped = onDismiss,
                        onSupportButtonTapped = if (viewModel.m.f() &&
                            loginState is LoginState.Error && loginState.d
                        ) viewModel.A else null
                    )
                }
            }
        }
        forceLogoutError?.let {
            val onDismiss = remember(viewModel) { viewModel::onDismiss }
            SubauthEmailErrorDialog(
                errorTitle = it.b,
                errorBody = it.a,
                onDismissButtonTapped = onDismiss
            )
        }
        informativeAlert?.let {
            val onDismiss = remember(viewModel) { viewModel::onDismiss }
            SubauthEmailErrorDialog(
                errorTitle = it.b,
                errorBody = it.a,
                onDismissButtonTapped = onDismiss
            )
        }
    }
}
