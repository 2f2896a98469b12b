/*
 * Shows the privacy settings content in a Material scaffold and, whenever the snackbar state is
 * not NONE, a snackbar message. The state value is turned into a SnackbarState and given to
 * ShowSnackbar along with the scaffold's host state. That way the message appears in the same
 * SnackbarHost that the Scaffold draws.
 */
package com.peltador.subauth.ui.purr.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController

import com.peltador.android.composeui.notice.ShowSnackbar
import com.peltador.android.composeui.notice.SnackbarState
import com.peltador.crossword.R
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel

/**
 * The root screen that holds the scaffold and the navigation component.
 */
@Composable
fun PrivacySettingsContainerScreen(
    model: PrivacySettingsViewModel,
    snackbarState: State<PrivacySettingsSnackbarState>
) {
    // ShowSnackbar and the Scaffold's SnackbarHost share this one ScaffoldState, so the message
    // goes to the host that is on screen.
    val state = rememberScaffoldState()
    val navController = rememberNavController()
    val context: Context = LocalContext.current
    // For NONE, ShowSnackbar is never called, so the NONE branch below only keeps the when
    // exhaustive.
    if (snackbarState.value != PrivacySettingsSnackbarState.NONE) {
        ShowSnackbar(
            state.snackbarHostState,
            when (snackbarState.value) {
                // The two CCPA values choose the logged-in and the anonymous opt-out strings;
                // ERROR_DEVICE_OFFLINE uses the shared DeviceOffline state instead of a resource
                // id.
                PrivacySettingsSnackbarState.CCPA_REGI -> SnackbarState.ShowResId(R.string.ccpa_opt_out_logged_in)
                PrivacySettingsSnackbarState.CCPA_ANON -> SnackbarState.ShowResId(R.string.ccpa_opt_out_anonymous)
                PrivacySettingsSnackbarState.ERROR -> SnackbarState.ShowResId(R.string.ccpa_or_gdpr_error)
                PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE -> SnackbarState.DeviceOffline
                PrivacySettingsSnackbarState.NONE -> SnackbarState.None
            }
        ) { model.onSnackbarShown() }
    }
    // The scaffold is padded for the system bars, and its content receives the inner padding, the
    // nav controller, the model and the captured context.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        snackbarHost = { SnackbarHost(hostState = state.snackbarHostState) },
        content = { padding ->
            PrivacySettingsScreen(padding, navController, model, context)
        }
    )
}
