/*
 * Supplies a composable snackbar host slot whose content is the custom snackbar, driven by the
 * scaffold state captured when the object is constructed.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.peltador.subauth.userui.ui.custom.subauthSnackBar

internal class LireContainerSnackbarHost(
    private val scaffoldState: ScaffoldState,
) {
    @Composable fun composeSnackbarHost(hostState: SnackbarHostState) {
        subauthSnackBar(
            scaffoldState = scaffoldState
        )
    }
}
