/*
 * Shows the given message as a short snackbar on the scaffold's host state; the call suspends
 * while the snackbar is shown.
 */
package com.peltador.subauth.ui.purr.ui.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration

/**
 * Show Device Offline Snackbar
 */
internal suspend fun showDeviceOfflineSnackbar(
    scaffoldState: ScaffoldState,
    deviceOfflineSnackbarMessage: String
) {
    scaffoldState.snackbarHostState.showSnackbar(
        deviceOfflineSnackbarMessage,
        duration = SnackbarDuration.Short
    )

}
