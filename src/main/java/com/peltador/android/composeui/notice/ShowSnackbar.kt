package com.peltador.android.composeui.notice

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource

import com.peltador.crossword.R

@Composable
fun ShowSnackbar(
    hostState: SnackbarHostState,
    state: SnackbarState,
    onShown: () -> Unit
) {
    // None means nothing to show and starts no effect.
    if (state != SnackbarState.None) {
        val snackbarText: String? =
            when (state) {
                is SnackbarState.ShowResId -> stringResource(state.resId)
                SnackbarState.DeviceOffline -> stringResource(R.string.error_snackbar_device_offline)
                else -> null
            }

        // Keyed on hostState and state, so a new state with the same host relaunches the effect
        // while this stays in composition. onShown runs after the snackbar's short duration ends
        // or it is dismissed.
        LaunchedEffect(hostState, state) {
            if (snackbarText != null) {
                hostState.showSnackbar(snackbarText, duration = SnackbarDuration.Short)
                onShown()
            }
        }
    }
}
