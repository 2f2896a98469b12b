/*
 * Shows the privacy settings flow inside a Scaffold: a snackbar driven by a state passed in from
 * outside, and a navigation graph whose destinations are drawn inside the app's privacy theme. The
 * view model supplies each screen's state and receives the user's actions. The navigation graph
 * starts on the privacy settings screen and also holds a choices screen, four web pages and a TCF
 * preferences screen. The private extension at the end turns the snackbar enum into the shared
 * snackbar type, and the view model clears the state once the snackbar is done.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.peltador.android.compliance.purr.ui.R
import com.peltador.android.compliance.purr.ui.privacysettings.PrivacySettingsViewModel
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsSnackbarState.CCPA_ANON
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsSnackbarState.CCPA_REGI
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsSnackbarState.ERROR
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE
import com.peltador.android.compliance.purr.ui.ui.screens.PrivacySettingsSnackbarState.NONE
import com.peltador.android.compliance.purr.ui.ui.theme.PrivacyTheme
import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.notice.SnackbarState
import com.peltador.android.composeui.webview.WebviewScreen

@Composable
fun PrivacySettingsContainerScreen(
    viewModel: PrivacySettingsViewModel,
    snackbarState: State<PrivacySettingsSnackbarState>
) {
    // Both are remembered, so the snackbar host and the back stack survive recomposition; the
    // single nav controller is shared by the host and by the screens that navigate.
    val scaffoldState = rememberScaffoldState()
    val navController = rememberNavController()
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // plain callback lambdas that later pass it to the view model.
    val context = LocalContext.current

    // Reading the value here subscribes this composable to the state, so each change recomposes it
    // and, unless it is NONE, shows a snackbar.
    if (snackbarState.value != NONE) {
        ShowSnackbar(
            scaffoldState.snackbarHostState,
            snackbarState.value.toSnackbarState()
        ) {
            // Resetting to NONE after the snackbar lets the next non-NONE value trigger a snackbar
            // again.
            viewModel.resetSnackbarState()
        }
    }

    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = scaffoldState.snackbarHostState)
        }
    ) { scaffoldPadding ->
        PrivacyTheme {
            // The scaffold padding keeps the content clear of the space the Scaffold reserves for
            // its slots.
            Surface(
                modifier = Modifier.padding(scaffoldPadding),
                color = PrivacyTheme.colors.background.surface
            ) {
                // The start destination is the first screen shown and the bottom of the back
                // stack.
                NavHost(
                    navController = navController,
                    startDestination = PurrScreen.PrivacySettingsScreen.route
                ) {
                    composable(PurrScreen.PrivacySettingsScreen.route) {
                        // Collecting inside the destination means the flow is only observed while
                        // this route is composed.
                        PrivacySettingsScreen(
                            statefulConfig = viewModel.privacySettingsState().collectAsState(),
                            navController = navController,
                            onRegisterModifiedCCPA = {
                                viewModel.registerModifiedCCPA()
                            },
                            onGotoPublisherSettings = {
                                viewModel.gotoPublisherSettings(context)
                            },
                        )
                    }
                    composable(PurrScreen.YourPrivacyChoicesScreen.route) {
                        // The lower-case function name is used as it stands.
                        yourPrivacyChoicesScreen(
                            statefulConfig = viewModel.yourPrivacyChoicesState().collectAsState(),
                            onRefresh = {
                                viewModel.refresh()
                            },
                            navController = navController
                        )
                    }
                    // All four web page routes report closing through the same view model call, so
                    // the view model alone decides what follows.
                    composable(PurrScreen.CookiePolicyWebviewScreen.route) {
                        WebviewScreen(
                            "https://www.peltador.com/cookie-policy?gdpr-purr=true",
                            onCloseWebview = {
                                viewModel.onWebviewClosed()
                            }
                        )
                    }
                    composable(PurrScreen.CaliforniaNoticesWebviewScreen.route) {
                        WebviewScreen(
                            "https://help.peltador.com/hc/en-us/articles/10940941449492#california-notice",
                            onCloseWebview = {
                                viewModel.onWebviewClosed()
                            }
                        )
                    }
                    composable(PurrScreen.PrivacyPolicyWebviewScreen.route) {
                        WebviewScreen(
                            "https://help.peltador.com/hc/en-us/articles/10940941449492-The-New-York-Times-Company-Privacy-Policy-",
                            onCloseWebview = {
                                viewModel.onWebviewClosed()
                            }
                        )
                    }
                    composable(PurrScreen.PrivacyFAQWebviewScreen.route) {
                        WebviewScreen(
                            "https://www.peltador.com/privacy",
                            onCloseWebview = {
                                viewModel.onWebviewClosed()
                            }
                        )
                    }
                    // Route to the TCF manage preferences screen
                    composable(PurrScreen.TCFManagePreferencesScreen.route) {
                        // Unlike the web pages, closing here goes straight to the nav controller
                        // and does not notify the view model.
                        TCFManagePreferences(
                            onCloseTCFPurposesWebview = {
                                navController.X()
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when is exhaustive over the enum with no else branch, so a new constant fails to compile
 * until it is mapped here; offline uses its own snackbar state rather than a string resource.
 */
private fun PrivacySettingsSnackbarState.toSnackbarState(): SnackbarState {
    return when (this) {
        NONE -> SnackbarState.None
        CCPA_REGI -> SnackbarState.ShowResId(R.string.snackbar_ccpa_regi)
        CCPA_ANON -> SnackbarState.ShowResId(R.string.snackbar_ccpa_anon)
        ERROR -> SnackbarState.ShowResId(R.string.snackbar_error)
        ERROR_DEVICE_OFFLINE -> SnackbarState.DeviceOffline
    }
}
