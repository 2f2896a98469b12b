/*
 * Shows snackbars from the scaffold's host state, each drawn with the given background and content
 * colours and its message set in the given text style.
 */
package com.peltador.android.composeui.notice

import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun BasicSnackbar(
    state: ScaffoldState,
    backgroundColor: Color,
    style: TextStyle,
    contentColor: Color
) {
    SnackbarHost(state.snackbarHostState) { snackbarData ->
        Snackbar(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ) {
            // Only the message is drawn, so any action label on the snackbar is not shown.
            Text(text = snackbarData.message, style = style)
        }
    }
}
